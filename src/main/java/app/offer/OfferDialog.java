/*
 * Bottom-sheet offer dialog whose title and description depend on offerType, with a button that
 * opens PaymentActivity. showOffer creates and shows it only when no fragment with the tag
 * "OfferFragment" exists, setting its type and tracking source first. For typeNone and typeOldUser
 * it cannot be cancelled while a Timer counts down remainSeconds once a second. When the count
 * reaches zero, remainText turns into a cross that closes the dialog. The other types show the
 * cross at once. onDismiss stops the timer, so no tick is posted after the dialog is gone.
 */
package app.offer;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;
import app.ui.binding.BottomSheetOfferBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Timer;
import java.util.TimerTask;

import soldalix.core.App;
import soldalix.features.payment.PaymentActivity;

public class OfferDialog extends BaseBottomSheetFragment<PresenterContract, BottomSheetOfferBinding>
{
    public Timer timer;    /* ticks the countdown shown before the dialog can be closed */
    /**
     * The four type codes are compared against offerType in onViewCreated to pick the texts and
     * whether a countdown runs.
     */
    public final int typeNone = 0;
    public final int typeOldUser = 1;
    public final int typeLimitAdd = 2;
    public final int typeLimitUse = 3;
    public String trackingSource;
    public int offerType = typeNone;
    /**
     * Starting value of the countdown; with the one-second period it reaches zero after eight
     * ticks.
     */
    public int remainSeconds = 8;

    public static OfferDialog showOffer(FragmentManager fm, int offerType, String trackingSource)
    {
        // Reuses an already shown dialog, so a repeat call neither stacks a second sheet nor
        // changes the existing one's type or source.
        OfferDialog fragment = (OfferDialog)fm.findFragmentByTag("OfferFragment");
        if(fragment == null)
        {
            fragment = new OfferDialog();
            // Must run before show, because onViewCreated reads offerType and trackingSource.
            fragment.initArgs(offerType, trackingSource);
            fragment.show(fm, "OfferFragment");
        }
        return fragment;
    }

    @Override
    public boolean usesLoader()
    {
        return true;
    }

    @Override
    public BottomSheetOfferBinding createBinding()
    {
        return BottomSheetOfferBinding.inflate(getLayoutInflater());
    }

    public final void initArgs(int offerType, String trackingSource)
    {
        this.offerType = offerType;
        this.trackingSource = trackingSource;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // A null source leaves the stored tracking source unchanged.
        if(trackingSource != null)
            loader.createPrefsManager().setTrackingSource(trackingSource);

        binding.moreButton.setOnClickListener(this);

        if(this.offerType == typeOldUser)
        {
            binding.titleText.setText(R.string.offer_title_old_user);
            binding.descText.setText(R.string.offer_desc_old_user);
        }
        else if(this.offerType == typeLimitAdd)
        {
            binding.titleText.setText(R.string.offer_title_limit_add);
            binding.descText.setText(R.string.offer_desc_limit_add);
        }
        else if(this.offerType == typeLimitUse)
        {
            binding.titleText.setText(R.string.offer_title_limit_use);
            binding.descText.setText(R.string.offer_desc_limit_use);
        }

        // Only these two types force the user to wait; a typeNone dialog keeps the default title
        // and description.
        if((offerType == typeNone) || (offerType == typeOldUser))
        {
            /* not closable while the countdown runs */
            setCancelable(false);

            /* count down once a second */
            timer = new Timer();
            timer.schedule(new TimerTask()
            {
                private void tick()
                {
                    // Pre-decrement, so the first tick after one second shows 7 and the eighth
                    // tick shows 0.
                    binding.remainText.setText(String.valueOf(--remainSeconds));
                    if(remainSeconds <= 0)
                    {
                        // Once the count hits zero the sheet can be cancelled again, and the cross
                        // becomes a close button.
                        setCancelable(true);

                        /* change remaining from second to cross */
                        binding.remainText.setText("\u2573");
                        binding.remainText.setOnClickListener(OfferDialog.this);
                    }
                }

                @Override
                public void run()
                {
                    // TimerTask runs on the Timer's own thread, so tick is posted through
                    // App.mainHandler to change the views on that handler's thread instead.
                    App.mainHandler.post(this::tick);
                }
            }, /* delay */ 1000, /* period */ 1000);
        }
        else
        {
            binding.remainText.setText("\u2573");
            binding.remainText.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        // The more button opens the payment screen and closes the sheet; the cross only closes it.
        if(view.getId() == R.id.btDlgOfferMore)
        {
            startActivity(new Intent(activity, PaymentActivity.class));
            dismiss();
        }
        else if(view.getId() == R.id.tvDlgOfferRemain)
        {
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // The timer is null for types without a countdown; nulling it after cancel makes a second
        // dismiss a no-op here.
        if(timer != null)
        {
            /* stop timer */
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
