/*
 * Wraps a payment client so an activity can connect, query owned products and subscriptions, and
 * start purchases or subscriptions, reporting every outcome to one BillingListener. The init block
 * builds settings, parameters and the client in that order from CPPConst, each step feeding the
 * next. Entities returned by the client are copied field by field into PurchaseInfo2 before they
 * reach the listener. connect must run before disconnect, because the connection is only assigned
 * there. Failures reach the listener as numeric codes: 1001 from connect, 1002 to 1004 from
 * purchase flows and 1005 from queries.
 */
package app.billing

import androidx.appcompat.app.AppCompatActivity
import app.util2.AppConstants
import app.util2.Crypto
import config.PaymentParams
import config.PaymentSettings
import entity.PurchaseEntity
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.security.Keys
import payment.PurchaseClient
import payment.PurchaseConnection
import soldalix.data.api.model.PriceModel
import soldalix.model.PurchaseInfo2
import soldalix.utils.CPPConst
import request.ProductRequest
import app.time.Clock
import javax.crypto.Cipher
import javax.crypto.SecretKey

class PurchaseManager(
    private val activity: AppCompatActivity,
    private val listener: BillingListener
) {
    private val paymentConfig: PaymentSettings.Config
    private val paymentParams: PaymentParams
    private val purchaseClient: PurchaseClient
    /**
     * Assigned only in connect, so calling disconnect first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentConnection: PurchaseConnection

    init {
        val cfg = CPPConst.paymentBazaar()
        paymentConfig = PaymentSettings.Config(cfg)
        paymentParams = PaymentParams(paymentConfig)
        purchaseClient = PurchaseClient(activity, paymentParams)
    }

    /**
     * Copies all eight fields one to one; toPurchaseInfoList repeats the same mapping per element,
     * so a new field must be added in both places.
     */
    fun toPurchaseInfo(purchaseInfo: PurchaseEntity): PurchaseInfo2 = PurchaseInfo2().apply {
        orderId = purchaseInfo.orderId()
        purchaseToken = purchaseInfo.purchaseToken()
        payload = purchaseInfo.payload()
        packageName = purchaseInfo.packageName()
        purchaseTime = purchaseInfo.purchaseTime()
        productId = purchaseInfo.productId()
        originalJson = purchaseInfo.originalJson()
        dataSignature = purchaseInfo.dataSignature()
    }

    /**
     * Keeps the input order and returns an empty list for empty input.
     */
    fun toPurchaseInfoList(purchaseInfoList: List<PurchaseEntity>): List<PurchaseInfo2> =
        purchaseInfoList.map { p ->
            PurchaseInfo2().apply {
                orderId = p.orderId()
                purchaseToken = p.purchaseToken()
                payload = p.payload()
                packageName = p.packageName()
                purchaseTime = p.purchaseTime()
                productId = p.productId()
                originalJson = p.originalJson()
                dataSignature = p.dataSignature()
            }
        }

    // Builds a signed token carrying the discounted price for the purchase request
    fun createPaymentToken(price: PriceModel): String {
        // Decrypts the HMAC signing key from CPPConst values with Crypto.aesCrypt; hmacShaKeyFor
        // rejects keys shorter than 256 bits.
        val keyBytes = Crypto.aesCrypt(Cipher.DECRYPT_MODE, CPPConst.publicKey(), CPPConst.discount())
        val signingKey: SecretKey = Keys.hmacShaKeyFor(keyBytes)

        // For example, a finalPrice of 25 becomes the string "250000" and the claim 250000; a
        // result beyond Int range makes parseInt throw.
        val finalPriceValue = price.finalPrice
        // The price is sent with four zeros appended
        val priceInt: Int = Integer.parseInt("${finalPriceValue}0000")

        // The exp claim is Clock.nowSeconds() plus 3600, so a clock value of 1000 gives 4600;
        // compact returns the signed token as a string.
        return Jwts.builder()
            .header().and()
            .claim("price", priceInt)
            .claim("package_name", AppConstants.packageName)
            .claim("sku", price.sku)
            .claim("exp", (Clock.nowSeconds() + 3600))
            .signWith(signingKey)
            .compact()
    }

    fun connect() {
        // Once connected the listener gets onEmpty, connection errors give onError(1001), and
        // disconnection is ignored.
        paymentConnection = purchaseClient.connect { configurer ->
            configurer.onConnected {
                listener.onEmpty()
            }
            configurer.onError {
                listener.onError(1001)
            }
            configurer.onDisconnected { }
        }
    }

    fun disconnect() {
        paymentConnection.disconnect()
    }

    /**
     * Results arrive later through the configurer callbacks; on success the mapped list goes to
     * onProductsOwned.
     */
    fun queryPurchased() {
        purchaseClient.queryPurchased { configurer ->
            configurer.onSuccess { purchasedProducts ->
                listener.onProductsOwned(
                    toPurchaseInfoList(purchasedProducts)
                )
            }
            configurer.onError {
                listener.onError(1005)
            }
        }
    }

    /**
     * Follows the same flow as queryPurchased but for subscriptions, sharing error code 1005.
     */
    fun querySubscribed() {
        purchaseClient.querySubscribed { configurer ->
            configurer.onSuccess { purchasedProducts ->
                listener.onSubscriptionsOwned(toPurchaseInfoList(purchasedProducts))
            }
            configurer.onError {
                listener.onError(1005)
            }
        }
    }

    fun purchaseProduct(price: PriceModel, mobile: String) {
        // A token is attached only when offNormalCode is non-null and non-empty; otherwise the
        // request carries null.
        val token: String? = if (price.offNormalCode != null && price.offNormalCode!!.isNotEmpty())
            createPaymentToken(price)
        else
            null

        val req = ProductRequest(
            price.sku,
            PayloadBuilder().buildPayload(price, mobile),
            token
        )

        // The activity's result registry lets the client launch the payment flow and receive its
        // result; each outcome maps to one listener call, and onStart does nothing.
        purchaseClient.purchase(activity.activityResultRegistry, req) { configurer ->
            configurer.onStart { }
            configurer.onError {
                listener.onError(1002)
            }
            configurer.onPurchaseEntity { purchaseEntity ->
                val purchase = toPurchaseInfo(purchaseEntity)
                listener.onPurchased(purchase)
            }
            configurer.onCancel {
                listener.onError(1003)
            }
            configurer.onFailure { listener.onError(1004) }
        }
    }

    /**
     * Mirrors purchaseProduct except that it calls subscribe; a successful subscription is also
     * reported through onPurchased.
     */
    fun subscribeProduct(price: PriceModel, mobile: String) {
        val token: String? = if (price.offNormalCode != null && price.offNormalCode!!.isNotEmpty())
            createPaymentToken(price)
        else
            null

        val req = ProductRequest(
            price.sku,
            PayloadBuilder().buildPayload(price, mobile),
            token
        )

        purchaseClient.subscribe(activity.activityResultRegistry, req) { configurer ->
            configurer.onStart { }
            configurer.onError {
                listener.onError(1002)
            }
            configurer.onPurchaseEntity { purchaseEntity ->
                val purchase = toPurchaseInfo(purchaseEntity)
                listener.onPurchased(purchase)
            }
            configurer.onCancel {
                listener.onError(1003)
            }
            configurer.onFailure { listener.onError(1004) }
        }
    }
}
