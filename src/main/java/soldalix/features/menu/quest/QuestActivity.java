/*
 * Builds a static help screen of question-and-answer entries. onCreate fills an insertion-ordered
 * map that pairs each question with its answer text. It then walks the map once, inflating one
 * item layout per entry, numbering it from 1, filling in its texts and appending it to the
 * activity's container. Tapping an item's root toggles that item's answer view and reports session
 * time through a ServiceFactory that is created once per onCreate and shared by every item's
 * listener.
 */
package soldalix.features.menu.quest;

import android.os.Bundle;
import android.view.View;

import app.context.ServiceFactory;
import app.ui.binding.QuestItemBinding;
import app.ui.binding.QuestActivityBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util2.AppHelpers;

import soldalix.core.BaseActivity;
import app.base.PresenterContract;

/**
 * The presenter type parameter is the generic contract, and nothing in this class calls a
 * presenter; all work happens in onCreate and the click handler.
 */
public class QuestActivity extends BaseActivity<PresenterContract, QuestActivityBinding> {
    @Override
    public QuestActivityBinding createBinding() {
        return QuestActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first so the base class can finish its setup before the inherited context and
        // binding fields are read below.
        super.onCreate(savedInstanceState);
        // A single instance is captured by every item's click lambda, so all taps report through
        // the same factory.
        ServiceFactory serviceFactory = new ServiceFactory(context);

        // LinkedHashMap keeps the order of the put calls, so items appear and are numbered in
        // exactly that order; a repeated question key would overwrite the earlier answer in its
        // original slot and leave one fewer item.
        LinkedHashMap<String, String> questMap = new LinkedHashMap<>();
        questMap.put("چگونه از راهنمای برنامه استفاده کنم؟", "در هر صفحه که نیاز به راهنما داشتید می‌توانید با فشردن یکبار دکمه «کم شدن صدا» و بلافاصله فشردن دکمه «زیاد شدن» راهنما را مشاهده کنید.");
        questMap.put("پاکِتلی چیست؟", "افرادی که بدنبال تسلط بر زبان دوم هستند، سعی دارند تا دایره لغات خود را که مهمترین فاکتور در یادگیری زبان است را گسترش دهند. این برنامه به همین منظور طراحی شده تا چنانچه در طول روز به لغاتی برخوردید که معنی یا تلفظ یا حتی املای آن را نمی‌دانستید، با استفاده از ویجت برنامه سریعا آن را به برنامه اضافه کنید و در اوقات فراغت خود برنامه را اجرا کرده و لغات را مرور و تمرین کنید و یک لیست از لغات ضروری برای خود ایجاد کنید.");
        questMap.put("چرا لغت؟", "لغت حتی از گرامر می‌تواند مهم تر باشد، طبق تحقیقات فردی که زبانی رو بصورت بومی صحبت می‌کند 90 درصد لغاتی که در طول روز بکار می‌برد بین 2000 تا 3000 لغت است و اگر 3000 لغت از زبانی مثل زبان انگلیسی رو یاد بگیرید می‌توانید بیش از 90 درصد مجلات و گفتگوها را متوجه شوید.");
        questMap.put("چرا لایتنر؟", "همینطور که می‌دانید هرچیزی که وارد حافظه ما می‌شود ابتدا به حافظه کوتاه مدت می‌رود. اگر آن مسئله تکرار شود، کم کم به حافظه بلند مدت منتقل خواهد شد. روش لایتنر، بر همین اساس با استفاده از مکانیزم «تکرار» با الگوریتم مشخصی لغات را از حافظه کوتاه مدت به بلند مدت انتقال می‌دهد و روشی علمی و ثابت شده برای یادگیری لغات یا هرچیز دیگری می‌باشد.");
        questMap.put("آیا این برنامه مخصوص لغت زبان است؟", "خیر، درست است که برنامه با محوریت یادگیری لغات زبان که مورد نیاز عموم جامعه می‌باشد طراحی شده است، اما شما می‌توانید برای به حافظه سپردن هر مطلبی از آن استفاده کنید، کاربران ما از برنامه برای یادگیری سوالات آزمون راهنمایی و رانندگی حتی استفاده می‌کنند.");

        questMap.put("آیا می‌توانم برای زبان‌های دیگر از این برنامه استفاده کنم؟", "بله، شما می‌توانید برای یادگیری هر زبانی از پاکِتلی استفاده کنید. کافیست هنگام وارد کردن لغت زبان لغت مورد نظر را مشخص کنید، این زبان برای آن دسته‌بندی ذخیره خواهد شد و دفعات بعد نیاز به انتخاب مجدد زبان برای لغات آن دسته‌بندی نیست. تلفظ آفلاین نیز برای بان‌هایی که گوشی شما از آن پشتیبانی کند قابل استفاده است.");
        questMap.put("چطور می‌توانم جای لغت و معنی رو جابجا کنم؟", "برای تمرین برعکس کافیست از بخش تنظیمات، وارد بخش تنظیمات الگوریتیم شوید و نوع تمرین را از «روی کارت» به «پشت کارت» تغییر دهید. آمار تمرین کارتها برای پشت کارت با روی کارت متفاوت خواهد بود.");
        questMap.put("اگر یک لغت چندین نوع داشته باشد چطور آن را ایجاد کنم؟", "در صورتی که یک لغت چندین نوع داشته باشد مانند اسم و فعل، هنگام وارد کردن لغت می‌توانید نوع لغت را تعیین کنید، این کار موجب می‌شود که هر لغت بصورت جداگانه اضافه شود. زیرا لغات با انواع مختلف، معانی و اطلاعاتشان نیز متفاوت خواهد بود.");

        questMap.put("آیا می‌توانم لغت تکراری ایجاد کنم؟", "برای مدیریت بهتر لغات، شما نمی‌توانید لغت تکراری ثبت کنید مگر اینکه «نوع» یا «زبان» یا «هدف تمرین» متفاوتی داشته باشند. البته یک لغت می‌تواند در دسته‌بندی‌های متفاوتی قرار داشته باشد.");
        questMap.put("آیا می‌توانم از لغاتم پشتیبان‌گیری کنم؟", "بله با وارد شدن به حساب کاربری خود از بخش «پروفایل» می‌توانید از لغات، آمار، دسته‌بندی‌ها و تنظیمات برنامه خود پشتیبانگیری کنید. اگر فایل پیشتیبانی را در گوشی خود ذخیره کنید، می‌توانید حتی با تعویض گوشی خود لغات و تنظیمات خود را بازیابی کنید.");

        questMap.put("من گوشی جدیدی خریدم یا گوشی خود را ریست کردم چطور لغاتم را بازگردانم؟", "شما باید قبل از هر اقدامی از لغات خود پشتیبان تهیه کرده باشید. سپس می‌توانید فایل پشتیبانی خود را به گوشی جدید منتقل کرده و از طریق بخش پروفایل فایل پشیتبانی را به برنامه وارد کنید.");


        questMap.put("آیا روش شما روش معروف لایتنر است؟", "روش لایتنر به معنی انتقال لغت از حافظه کوتاه مدت به بلند مدت است که در صفحه اصلی برنامه شما می‌توانید با حذف محدودیت‌های فیزیکی، با امکانات فراوان این روش را پیاده سازی کنید. اما برای استفاده از روش معروف لایتنر که به لایتنر G5 نیز معروف است در بخش ابزارها این قابلیت به عنوان یک ابزار تعریف شده است و می‌توانید از آن استفاده کنید.");

        questMap.put("الگو چیست؟", "الگوها مجموعه ای از فیلترها هستند که در کنار یکدیگر تعیین می‌کنند که چه لغاتی برای تمرین یا موارد دیگر انتخاب شوند. به عنوان مثال یک الگو با نام «الگوی تمرین» می‌سازیم و مشخص می‌کنیم که فقط لغاتی که درجه سختی آسان و متوسط دارند و دارای معنی هستند و بین 0 تا 3 کلمه هستند انتخاب شوند. سپس در صفحه اصلی با انتخاب «الگوی تمرین» فقط همین لغات نمایش داده می‌شوند. از الگوها در سایر بخش‌های برنامه نیز می‌توان استفاده کرد.");

        questMap.put("تا چند لغت و دسته‌بندی می‌توان وارد کرد؟", "محدودتی در وارد کردن لغت و دسته‌بندی وجود ندارد.");


        questMap.put("آیا فقط با وارد کردن لغت می‌توانیم لیست لغت ایجاد کنیم؟", "خیر، شما می‌توانید از بخش «بانک کارت» بسته‌های آماده با اطلاعات کامل را نیز وارد برنامه کنید. البته برای استفاده از این بخش نیازمند تهیه اشتراک ویژه می‌باشید.");

        questMap.put("گریدبندی شما برچه اساس است؟", "گریدبندی که بر اساس هر 20 لغت یاد گرفته یک عدد افزایش می‌یابد، توسط پاکِتلی ایجاد شده و معیاری برای تعیین سطح کاربران با توجه به تعداد لغات یادگرفته می‌باشد.");
        questMap.put("فیلتر «سخت» برای لغت چه فایده ای دارد؟", "با استفاده از فیلترها می‌توانید لغات سخت را فیلتر کرده و در بخش‌های مختلف برنامه آن‌ها را تمرین کنید.");

        // Holds the zero-based position of the current entry; the displayed number is lineIndex+1,
        // so the first question shows "1" and the seventeenth and last one shows "17".
        int lineIndex = 0;
        for (Map.Entry<String, String> questAnswerItem : questMap.entrySet()) {

            // Inflating with a null parent attaches nothing yet and drops the root's XML layout
            // params, so addView below gives it the container's default params.
            View itemLayout = View.inflate(context, R.layout.item_quest, null);
            // Binds the item views by id so the number, title and answer views of this one item
            // can be set directly.
            QuestItemBinding questItemBinding = QuestItemBinding.bind(itemLayout);
            ((QuestItemBinding)questItemBinding).tvAdpQuestNumber.setText(String.valueOf(lineIndex+1));
            ((QuestItemBinding)questItemBinding).tvAdpQuestTitle.setText(questAnswerItem.getKey());
            ((QuestItemBinding)questItemBinding).tvAdpQuestAns.setText(questAnswerItem.getValue());

            ((QuestItemBinding)questItemBinding).clAdpQuestRoot.setOnClickListener((view)->onQuestButtonClick(questItemBinding,serviceFactory,view));


            // Each item is appended after the previous one, which keeps screen order equal to map
            // order.
            binding.questContainer.addView(itemLayout);

            // Incremented only after the item is added, so the number matches the item's position
            // in the container.
            lineIndex++;
        }

    }
    /**
     * Static and given the item's own binding, so a tap only affects the item whose lambda
     * captured it; toggle flips the answer between shown and hidden, and session time is reported
     * on every tap, whether it opens or closes the answer.
     */
    private static void onQuestButtonClick(QuestItemBinding questItemBinding, ServiceFactory serviceFactory, View view){
        ((QuestItemBinding)questItemBinding).elAdpQuestAns.toggle();
        AppHelpers.trackSessionTime(serviceFactory);

    }

}
