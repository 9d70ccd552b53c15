/*
 * Builds the fixed checklist of in-app missions, marks each one done from a progress record kept
 * in preferences, and hands the list and its completion count to the mission screen. loadMissions
 * reads the stored record as a JSON string through the preferences manager reached from the
 * inherited loader and decodes it into one MissionDetailModel. It then creates 38 MissionModel
 * entries in a set order, each taking its done flag from one boolean of that record. Finally it
 * counts the done entries and calls the view twice, first with the totals and then with the list
 * itself.
 */
package app.mission;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;

import java.util.ArrayList;
import java.util.List;

import app.util2.JsonConverter;

import soldalix.model.MissionDetailModel;
import soldalix.model.MissionModel;

/**
 * Keeps no fields of its own, so every call to loadMissions rebuilds the whole list from the
 * stored record rather than updating an earlier one.
 */
public class MissionPresenter extends BasePresenter implements PresenterContract {

    /**
     * Only forwards both arguments to BasePresenter; no record is read and nothing is shown until
     * loadMissions runs.
     */
    public MissionPresenter(Context context, MissionView missionView) {
        super(context, missionView);
    }

    /**
     * Does all of its work synchronously within one call: the preferences read, the JSON decode,
     * building the 38 entries, counting them and notifying the view. Calling it again produces a
     * brand-new list, so the view always receives a complete replacement rather than changes.
     */
    public void loadMissions() {

        // The order of the add calls below is the order the view receives. The final size of this
        // list is the total passed to setProgress, so adding or removing a mission block changes
        // that total without any other edit.
        List<MissionModel> missions = new ArrayList<>();

        // get mission details model
        JsonConverter<MissionDetailModel> jsonConverter = new JsonConverter<>(MissionDetailModel.class);
        // A fresh preferences manager is created here, and its stored mission-detail string is
        // decoded into the single MissionDetailModel that backs every done flag below. The first
        // setDone call dereferences this result, so if decoding yields null the method ends with a
        // NullPointerException before the view is touched.
        MissionDetailModel missionDetailModel = jsonConverter.toObject(loader.createPrefsManager().getMissionDetail());

        // Mission 1 Model
        MissionModel mission1 = new MissionModel();
        // Names and descriptions are user-facing Persian text passed through unchanged; they
        // affect only what is displayed, never the done state or the count. This first mission
        // asks the user to open the guide by pressing volume-down and then volume-up.
        mission1.setName("«راهنما» را با استفاده از دکمه‌های کنترل صدا نمایش دهید");
        mission1.setDesc("در هر صفحه ای که نیاز به راهنمایی و آشنایی با استفاده از امکانات برنامه داشتید می‌توانید با فشار دادن یک بار کلید فیزیکی «کاهش صدا» و بلافاصله یک بار «افزایش صدا» فایل «راهنما» را مشاهده کنید.");
        // Each mission takes its done state from exactly one boolean getter of the decoded record,
        // and no getter is reused across the 38 blocks. A new mission therefore needs its own flag
        // in MissionDetailModel; sharing a getter would make two entries always switch together.
        mission1.setDone(missionDetailModel.isUseGuide());
        missions.add(mission1);

        // Mission 2 Model
        MissionModel mission2 = new MissionModel();
        // Marked done only when the record's seen-payment flag is set; the description tells the
        // user the subscription screen is reached from the profile.
        mission2.setName("از صفحه «اشتراک ویژه» دیدن کنید");
        mission2.setDesc("در صفحه «اشتراک ویژه» قابلیت‌های ویژه معرفی شده اند. همچنین قیمت‌های اشتراک‌های سالیانه و شش ماهه درج شده است. از طریق پروفایل می‌توانید به صفحه «اشتراک ویژه» دسترسی پیدا کنید.");
        mission2.setDone(missionDetailModel.isSeenPayment());
        missions.add(mission2);

        // Mission 3 Model
        MissionModel mission3 = new MissionModel();
        // The description lists several ways to create a card, but completion hangs on the single
        // isAddWord flag, however the card was made.
        mission3.setName("یک «کارت جدید» ایجاد کنید");
        mission3.setDesc("از چندین روش می‌توانید «کارت جدید» ایجاد کنید، در صفحه «جعبه کارت‌ها» می‌توانید با کلیک روی گزینه «کارت» و وارد کردن اطلاعات کارت، یک فلش کارت جدید ایجاد کنید. همچنین به کمک «ویجت» و صفحه «بانک کارت» می‌توانید کارت جدید ایجاد یا وارد کنید.");
        mission3.setDone(missionDetailModel.isAddWord());
        missions.add(mission3);

        // Mission 4 Model
        MissionModel mission4 = new MissionModel();
        // Category creation and category reordering (the next block) are tracked by separate
        // flags, so creating a category does not complete the sorting mission.
        mission4.setName("یک «دسته‌بندی» ایجاد کنید");
        mission4.setDesc("بوسیله «دسته‌بندی» کارت‌ها را گروه بندی می‌کنیم. «دسته‌بندی‌ها» را می‌توانید از صفحه «جعبه کارت‌ها» و با کلیک روی دکمه «دسته» ایجاد کنید.");
        mission4.setDone(missionDetailModel.isAddCate());
        missions.add(mission4);

        // Mission 5 Model
        MissionModel mission5 = new MissionModel();
        mission5.setName("«دسته‌بندی‌ها» را با توجه به نیاز خود «مرتب» کنید");
        mission5.setDesc("در صفحه «جعبه کارت‌ها» می‌توانید از بخش «دسته» به لیست دسته‌بندی‌ها دسترسی داشته باشید. کنار هر دسته‌بندی «سه خط» بعنوان علامت منو وجود دارد که با کلیک روی آن می‌توانید تغییراتی را اعمال کنید. اگر انگشت خود را روی این علامت نگه دارید و حرکت دهید، می‌توانید دسته‌بندی را به بالا و پایین منتقل کنید و دسته‌بندی‌های خود را مرتب کنید.");
        mission5.setDone(missionDetailModel.isSortCate());
        missions.add(mission5);

        // Mission 6 Model
        MissionModel mission6 = new MissionModel();
        // Missions 6 to 8 describe the same path through the more-options section of card
        // creation, yet each reads its own flag, so finishing one never marks the other two.
        mission6.setName("هنگام ایجاد یک کارت جدید برای آن «مثال» بنویسید");
        mission6.setDesc("شما می‌توانید هنگام «ایجاد کارت» یا هنگام «ویرایش کارت‌ها» برای آنها «مثال» بنویسید. یک کارت ایجاد کنید و روی «+ موارد بیشتر» کلیک کنید و در بخش «افزودن مثال» یک «مثال» بنویسید.");
        mission6.setDone(missionDetailModel.isAddWordExample());
        missions.add(mission6);

        // Mission 7 Model
        MissionModel mission7 = new MissionModel();
        mission7.setName("هنگام ایجاد یک کارت جدید برای آن «تصویر» بگذارید");
        mission7.setDesc("شما می‌توانید هنگام «ایجاد کارت» یا هنگام «ویرایش کارت‌ها» برای آنها از گالری گوشی یا توسط دوربین گوشی، «تصاویر» ثبت کنید. یک کارت ایجاد کنید و روی «+ موارد بیشتر» کلیک کنید و در بخش «افزودن رسانه» یک «تصویر» ثبت کنید.");
        mission7.setDone(missionDetailModel.isAddWordImage());
        missions.add(mission7);

        // Mission 8 Model
        MissionModel mission8 = new MissionModel();
        mission8.setName("هنگام ایجاد یک کارت جدید برای آن «صوت» بگذارید");
        mission8.setDesc("شما می‌توانید هنگام «ایجاد کارت» یا هنگام «ویرایش کارت‌ها» صدای خود را ضبط کنید. این صوت می‌تواند تلفظ معنی کارت، یا نکته گرامری و ... باشد. یک کارت ایجاد کنید و روی «+ موارد بیشتر» کلیک کنید و در بخش «افزودن رسانه» «ضبط صدا» را انتخاب و یک «صوت» ثبت کنید.");
        mission8.setDone(missionDetailModel.isAddWordVoice());
        missions.add(mission8);

        // Mission 9 Model
        MissionModel mission9 = new MissionModel();
        // Missions 9 to 11 cover three separate display controls on the card box screen (filter,
        // order and grouping), each with its own flag, so changing one control completes only its
        // own mission.
        mission9.setName("«فیلتر» نمایش کارت‌ها در «جعبه کارت‌ها» را تغییر دهید");
        mission9.setDesc("«فیلترها» وظیفه انتخاب کارت‌ها با معیارهای موردنظر شما را دارند. هنگامی که یک «فیلتر» تنظیم می‌کنید کارت‌ها با توجه به معیارهای انتخاب شده به شما نمایش داده می‌شوند.");
        mission9.setDone(missionDetailModel.isUseFilter());
        missions.add(mission9);

        // Mission 10 Model
        MissionModel mission10 = new MissionModel();
        mission10.setName("«ترتیب» نمایش کارت‌ها در «جعبه کارت‌ها» را تغییر دهید");
        mission10.setDesc("در صفحه «جعبه کارت‌ها» شما می‌توانید «ترتیب» کارت‌ها را بر اساس معیارهای مختلف مانند «حروف الفبا» یا «زمان تمرین» و ... مرتب کنید.");
        mission10.setDone(missionDetailModel.isUseSort());
        missions.add(mission10);

        // Mission 11 Model
        MissionModel mission11 = new MissionModel();
        mission11.setName("«تفکیک» نمایش کارت‌ها در «جعبه کارت‌ها» را تغییر دهید");
        mission11.setDesc("امکان دیگری که در صفحه «جعبه کارت‌ها» وجود دارد، «تفکیک» کارت‌ها است. با این امکان شما می‌توانید کارت‌ها را با معیارهای مختلف مانند «دسته‌بندی» یا «زمان تمرین» و ... گروه بندی کنید.");
        mission11.setDone(missionDetailModel.isUseSeparate());
        missions.add(mission11);

        // Mission 12 Model
        MissionModel mission12 = new MissionModel();
        mission12.setName("پشت کارت‌ها را در صفحه جعبه کارت‌ها «مخفی» کنید");
        mission12.setDesc("زمانی که کارتی در صفحه «جعبه کارت‌ها» داشته باشید، در قسمت پایین، دو گزینه به نام «معنی مخفی» و «روی کارت مخفی» وجود دارد که با کلیک روی هرکدام، ستون «پشت کارت» یا «روی کارت» را می‌توانید مخفی کنید، پس از مخفی کردن هر ستون، با کلیک روی ستون روی کارت‌ها یا پشت کارت‌ها، می‌توانید روی کارت یا پشت کارت همان کلمه را نمایش و دوباره مخفی کنید.");
        mission12.setDone(missionDetailModel.isHideMean());
        missions.add(mission12);

        // Mission 13 Model
        MissionModel mission13 = new MissionModel();
        // Missions 13 and 14 both start from the long-press multi-select mode the text describes,
        // but they are completed independently through different flags.
        mission13.setName("در صفحه «جعبه کارت‌ها» چند کارت را «تغییر دسته» دهید");
        mission13.setDesc("در صفحه «جعبه کارت‌ها» هنگامی که انگشت خود را برای چند ثانیه روی یک کارت نگه دارید حالت «چند انتخابی» فعال می‌شود. در این حالت شما می‌توانید با انتخاب چند کارت، عملکردی را روی همه آنها اعمال کنید. یکی از این تغییرات «تغییر دسته» است، که با انتخاب این عملکرد، می‌توانید «دسته‌بندی» کارت‌های انتخاب شده را تغییر دهید.");
        mission13.setDone(missionDetailModel.isMultiCate());
        missions.add(mission13);

        // Mission 14 Model
        MissionModel mission14 = new MissionModel();
        mission14.setName("بین دو یا چند کارت «رابطه» ایجاد کنید");
        mission14.setDesc("به دلایل مختلف مانند «یکسان بودن معانی» یا «تلفظ مشابه» و ... ممکن است بخواهید چند کارت را به یکدیگر مرتبط کنید. در صفحه «جعبه کارت‌ها» انگشت خود را روی یک کارت چند ثانیه نگه دارید، سپس کارت‌های دیگری که می‌خواهید با یکدیگر «مرتبط» شوند را انتخاب کنید و از قسمت پایین صفحه، گزینه «انتخاب عملکرد» را بزنید و گزینه «روابط» را انتخاب کنید. حالا می‌توانید کارت‌ها را با یکدیگر «مرتبط» کنید. کارت‌های «مرتبط» شده در حین تمرین نمایش داده می‌شوند.");
        mission14.setDone(missionDetailModel.isMultiRelate());
        missions.add(mission14);

        // Mission 15 Model
        MissionModel mission15 = new MissionModel();
        // Creating a pattern and applying one on the main screen (next block) are distinct flags;
        // a user can have created a pattern and still see mission 16 open.
        mission15.setName("یک «الگو» ایجاد کنید");
        mission15.setDesc("یک «الگو» شامل چندین فیلتر می‌باشد که کارت‌های دریافت شده از دسته‌بندی‌ها را مدیریت می‌کنند. ممکن است شما بخواهید فقط کارت‌های «سخت» و «نشان شده» از یک دسته‌بندی را تمرین کنید، پس برای آن یک «الگو» می‌سازید و هنگام انتخاب دسته‌بندی، «الگوی» مدنظر را اعمال می‌کنید. «الگو‌ها» در صفحه «جعبه کارت‌ها» قابل ایجاد هستند.");
        mission15.setDone(missionDetailModel.isAddPattern());
        missions.add(mission15);

        // Mission 16 Model
        MissionModel mission16 = new MissionModel();
        mission16.setName("در «صفحه اصلی»، یک «الگو» انتخاب کنید");
        mission16.setDesc("«الگو‌ها» فیلترهایی هستند که می‌توانید روی بسته بندی‌ها اعمال کنید تا کارت‌های فیلتر شده دریافت کنید.  برای انتخاب «الگو»، روی انتخاب دسته‌بندی کلیک کنید و گزینه «الگوها» را انتخاب کنید و الگوی مورد نظر را اعمال کنید.");
        mission16.setDone(missionDetailModel.isUsePattern());
        missions.add(mission16);

        // Mission 17 Model
        MissionModel mission17 = new MissionModel();
        // The reminder hour and badge options mentioned in the text are only wording; nothing in
        // this presenter reads or sets them.
        mission17.setName("«هدف‌گذاری» کنید");
        mission17.setDesc("شما می‌توانید برای تعداد تمرین روزانه خود «هدف گذاری» کنید. در صفحه اصلی روی «منو» کلیک کنید و گزینه «هدف گذاری روزانه» را انتخاب کنید. تعداد تمرین روزانه‌ای که مدنظر دارید را وارد کنید و در صورت نیاز گزینه‌های «یادآوری تمرین بعد ساعت 20» و «نمایش باقیمانده هدف روی آیکن» را جهت یادآوری بهتر فعال کنید. تعداد تمرین «هدفگذاری» شده در بالای صفحه اصلی نمایش داده می‌شود.");
        mission17.setDone(missionDetailModel.isUseAim());
        missions.add(mission17);

        // Mission 18 Model
        MissionModel mission18 = new MissionModel();
        mission18.setName("کارتی را با حالت «تلفظ آهسته» بشنوید");
        mission18.setDesc("در بخش‌های مختلف برنامه که قابلیت «تلفظ» وجود دارد، می‌توانید انگشت خود را به مدت چند ثانیه روی «نلفظ» نگه دارید تا «تلفظ» کارت را با سرعت کمتر بشنوید. در صفحه اصلی (تمرین)، انگشت خود را روی «تلفظ» کارت نگه دارید تا تلفظ شمرده کارت را بشنوید.");
        mission18.setDone(missionDetailModel.isSlowSpeech());
        missions.add(mission18);

        // Mission 19 Model
        MissionModel mission19 = new MissionModel();
        // Missions 19 to 21 all concern lookup features during practice or in the card box, and
        // each depends on a separate flag, including two different dictionary flags for the two
        // screens.
        mission19.setName("در حین تمرین، از گزینه «تصاویر گوگل» استفاده کنید");
        mission19.setDesc("گزینه «رسانه» که در صفحه اصلی قرار دارد، برای نمایش آیتم‌های بصری کارت‌ها ایجاد شده است. روی «رسانه» کلیک کنید و روی «تصویر گوگل» کلیک کنید تا تصاویر مرتبط با کارت از گوگل نمایش داده شوند.");
        mission19.setDone(missionDetailModel.isGoogleImage());
        missions.add(mission19);

        // Mission 20 Model
        MissionModel mission20 = new MissionModel();
        mission20.setName("در حین تمرین، از گزینه «دیکشنری» استفاده کنید");
        mission20.setDesc("گزینه «دیکشنری» که در صفحه اصلی قرار دارد، برای دریافت اطلاعات کاملی در رابطه با کارتی که تمرین می‌کنید می‌باشد که از سرویس «مترجم گوگل» بهره می‌برد. این موارد بیشتر شامل معانی دیگر، مترادف‌ها، مثال و ... می‌باشند.");
        mission20.setDone(missionDetailModel.isTrainDictionary());
        missions.add(mission20);

        // Mission 21 Model
        MissionModel mission21 = new MissionModel();
        mission21.setName("در صفحه جعبه کارت‌ها، بخش «دیکشنریِ» مربوط به یک کارت را باز کنید");
        mission21.setDesc("در صفحه جعبه کارت‌ها نیز، برای هر کارت به قابلیت «دیکشنری» دسترسی دارید. به صفحه جعبه کارت‌ها رفته و با انگشت خود یک کارت را از سمت چپ به سمت راست بسرانید تا صفحه «دیکشنری» آن کارت باز شود.");
        mission21.setDone(missionDetailModel.isBookDictionary());
        missions.add(mission21);

        // Mission 22 Model
        MissionModel mission22 = new MissionModel();
        mission22.setName("«درصد انتخاب کارت» از جعبه‌ها را تغییر دهید");
        mission22.setDesc("احتمال نتخاب و نمایش کارت از هر سطح «باقی مانده» «تمرین بیشتر» و «یاد گرفته» متفاوت است. از بخش تنظیمات می‌توانید با توجه به نیاز خود درصد احتمال انتخاب از هر سطح را تغییر دهید.");
        mission22.setDone(missionDetailModel.isChangePercent());
        missions.add(mission22);

        // Mission 23 Model
        MissionModel mission23 = new MissionModel();
        // The text's own example, 12 hours for the remaining-cards box, is wording only; no number
        // here is applied to any setting, and done follows isChangeTiming alone.
        mission23.setName("«زمانبندی انتخاب کارت» از جعبه‌ها را تغییر دهید");
        mission23.setDesc("از بخش تنظیمات می‌توانید برای تکرار مجدد کارت‌ها در تمرین صفحه اصلی، زمانی را تعیین کنید. مثلا اگر می‌خواهید کارت‌های در جعبه «کارت‌های مانده» در هر 12 ساعت یکبار فقط تمرین شوند، برای جعبه «کارت‌های مانده» عدد 12 را ثبت کنید.");
        mission23.setDone(missionDetailModel.isChangeTiming());
        missions.add(mission23);

        // Mission 24 Model
        MissionModel mission24 = new MissionModel();
        mission24.setName("«تمرین کارت‌های بدون معنی» را غیر فعال کنید");
        mission24.setDesc("کارت‌هایی که به برنامه وارد می‌کنید می‌توانند در حال حاضر معنی نداشته باشند، پس ممکن است شما بخواهید که کارت‌هایی که معنی ندارند در تمرین نمایش داده نشوند. پس می‌توانید به بخش تنظیمات رفته و گزینه «تمرین کارت‌های بدون معنی» را غیرفعال کنید تا کارت‌هایی که معنی ندارند در تمرین وارد نشوند.");
        mission24.setDone(missionDetailModel.isNoneMean());
        missions.add(mission24);

        // Mission 25 Model
        MissionModel mission25 = new MissionModel();
        mission25.setName("از «پد هوشمند» استفاده کنید");
        mission25.setDesc("از بخش تنظیمات می‌توانید «پد هوشمند» را فعال کنید. با استفاده از «پد لمسی هوشمند» می‌توانید در حین تمرین بدون استفاده از دکمه‌ها، کارت‌ها را تمرین کنید.");
        mission25.setDone(missionDetailModel.isUsePad());
        missions.add(mission25);

        // Mission 26 Model
        MissionModel mission26 = new MissionModel();
        mission26.setName("امکاناتی که در اضافه کردن کارت کاربردی است را بالا بیاورید");
        mission26.setDesc("هنگام «اضافه کردن کارت» گزینه‌ای وجود دارد به نام «+ مورد بیشتر» که با کلیک روی آن می‌توانید اطلاعات بیشتری برای کارت مانند مثال و ... ثبت کنید. ممکن است بعضی از این امکانات بیشتر مورد استفاده قرار بگیرند و نیاز داشته باشید تا هربار روی گزینه «+ موارد بیشتر» کلیک نکنید و بصورت پیش‌فرض این امکانات نمایش داده شوند. در تنظیمات بخشی وجود دارد به نام «نمایش امکانات افزودن کارت» که می‌توانید تعیین کنید هنگام «اضافه کردن کارت جدید» چه امکاناتی بدون کلیک روی «+ موارد بیشتر» به صورت پیش‌فرض به شما نمایش داده شوند. به تنظیمات بروید و مواردی را که می‌پسندید تیک بزنید تا بصورت پیش‌فرض نمایش داده شوند.");
        mission26.setDone(missionDetailModel.isChangeAddRequare());
        missions.add(mission26);

        // Mission 27 Model
        MissionModel mission27 = new MissionModel();
        // Creating a profile and making a backup (next block) are separate flags, even though the
        // backup text also tells the user to create an account first.
        mission27.setName("«پروفایل کاربری» بسازید");
        mission27.setDesc("«پروفایل کاربری» به شما کمک می‌کند تا اطلاعات خود را مدیریت کنید. همچنین بخش پشتیبان‌گیری و خروجی گرفتن از کارت‌ها در این بخش قرار دارد. در صفحه اصلی، روی «منو» کلیک کنید و روی «پروفایل کاربری» کلیک کنید و شماره موبایل خود را بصورت صحیح وارد کنید، دقت کنید که کارت‌ها منحصرا در اختیار پروفایل کاربری با شماره موبایلی که می‌سازید قرار خواهند داشت.");
        mission27.setDone(missionDetailModel.isCreateProfile());
        missions.add(mission27);

        // Mission 28 Model
        MissionModel mission28 = new MissionModel();
        mission28.setName("از کارت‌های خود «پشتیبان‌گیری» کنید");
        mission28.setDesc("در صفحه «پروفایل کاربری» که از بخش «منو» در دسترس است، می‌توانید «حساب کاربری» مخصوص خود را داشته و کارت‌هایتان را مدیریت کنید. از بخش «منو» یک حساب کاربری بسازید و از کارت‌ها خود «پشتیبان‌گیری» کنید.");
        mission28.setDone(missionDetailModel.isDoBackup());
        missions.add(mission28);

        // Mission 29 Model
        MissionModel mission29 = new MissionModel();
        mission29.setName("آموزش «انواع کلمه» در انگلیسی را مطالعه کنید");
        mission29.setDesc("در بخش «آموزش‌ها» با نکات جذابی در رابطه با کارت آشنا خواهید شد. از بخش «منو» وارد بخش «کارگاه آموزشی» شوید و آموزش «انواع کلمه» را مطالعه کنید.");
        mission29.setDone(missionDetailModel.isStudyWordType());
        missions.add(mission29);

        // Mission 30 Model
        MissionModel mission30 = new MissionModel();
        // Mission 30 covers adding a card from a widget or shortcut, while mission 31 covers
        // placing the review widget; both can be done independently of mission 3's card creation.
        mission30.setName("توسط «ویجت» یا «میانبر» یک کارت ایجاد کنید");
        mission30.setDesc("«ویجتها» یا «میانبرها» آیکن‌هایی هستند که روی صفحه اصلی برنامه قرار می‌گیرند و توسط آنها می‌توانید راحت تر به امکانات دسترسی داشته باشید. از طریق «ویجت» یا «میانبر» برنامه یک «کارت جدید» ایجاد کنید.");
        mission30.setDone(missionDetailModel.isAddWordByWidget());
        missions.add(mission30);

        // Mission 31 Model
        MissionModel mission31 = new MissionModel();
        mission31.setName("ویجت «مرور کارت‌ها» را ایجاد کنید");
        mission31.setDesc("در حال حاضر، برنامه دارای دو ویجت می‌باشد، یکی برای «ایجاد کارت جدید» و دیگری برای «مرور کارت‌ها». ویجت «مرور کارت‌ها» طبق زمانبندی معینی کارت‌های مختلفی را نمایش می‌دهد که با هر بار باز کردن قفل گوشی، با دیدن چند کارت، می‌توانید مروری بر کارت‌ها داشته باشید.");
        mission31.setDone(missionDetailModel.isWidgetMention());
        missions.add(mission31);

        // Mission 32 Model
        MissionModel mission32 = new MissionModel();
        mission32.setName("یک کارت به ابزار «لایتنر G5» اضافه کنید");
        mission32.setDesc("لایتنر G5 معروف ترین روش یادگیری و حفظ کارت با مکانیزم تکرار برنامه ریزی شده می‌باشد. به بخش «ابزارها» در گوشه بالای صفحه اصلی برنامه رفته و ابزار «لایتنر G5» را انتخاب کنید، سپس از روی دکمه «افزودن کارت» کلیک کنید و تعداد کارت دلخواه خود را برای تمرین وارد کنید.");
        mission32.setDone(missionDetailModel.isAddWordG5());
        missions.add(mission32);

        // Mission 33 Model
        MissionModel mission33 = new MissionModel();
        mission33.setName("یک تمرین «مرور صوتی» انجام دهید");
        mission33.setDesc("صفحه «مرور صورتی کارت‌ها» به منظور تمرین کارت‌ها در شرایطی که دسترسی فیزیکی به گوشی موبایل ندارید ایجاد شده است. بعنوان مثال می‌توانید در حین پیاده روی گزینه «مرور صوتی» را فعال کنید تا کارت‌ها بنوبت تلفظ شوند. به صفحه «مرور صوتی کارت‌ها» بروید و مرور «صوتی» را تجربه کنید.");
        mission33.setDone(missionDetailModel.isUseReview());
        missions.add(mission33);

        // Mission 34 Model
        MissionModel mission34 = new MissionModel();
        // The text says level 2 of the practice streak comes after two consecutive days of
        // practice; this presenter does no day counting and simply trusts the isChainProcess2 flag
        // in the record.
        mission34.setName("به «روند تمرین 2» برسید");
        mission34.setDesc("در بخش ابزارها امکانی به نام «تمرین پیاپی» وجود دارد که بیانگر تمرین بدون وقفه شما می‌باشد. در بخش «روند تمرین» تصویر یک گل قرار دارد که با هرروز تمرین کردن یک مرحله رشد کرده و با هر روز تمرین نکردن یک مرحله به عقب باز می‌گردد. با تمرین دو روز پیاپی این گل دو مرحله رشد کرده و به روند تمرین 2 خواهید رسید.");
        mission34.setDone(missionDetailModel.isChainProcess2());
        missions.add(mission34);

        // Mission 35 Model
        MissionModel mission35 = new MissionModel();
        mission35.setName("یک بار در «آزمون رقابتی» شرکت کنید");
        mission35.setDesc("در بخش «ابزارها» امکانی به نام «آزمون رقابتی» قرار دارد که می‌توانید با استفاده از آن یک آزمون 4 گزینه ای از کارت‌های مورد نظرتان بگیرید. بخ این بخش رفته و در یک آزمون شرکت کنید.");
        mission35.setDone(missionDetailModel.isDoExam());
        missions.add(mission35);

        // Mission 36 Model
        MissionModel mission36 = new MissionModel();
        // Missions 36 and 37 both start from the card bank screen but track different downloads, a
        // ready-made card pack and the sample spreadsheet, through separate flags.
        mission36.setName("یک «بسته کارت» دانلود کنید");
        mission36.setDesc("در بخش «بانک کارت» بسته‌های کارت آماده با موضوعات متنوعی قرار دارد که می‌توانید با دانلود کردن آنها کارت‌های موجود در آنها را به برنامه اضافه کنید. از بخش «منو» وارد «بانک کارت» شوید و یک بسته کارت مورد نیاز خود را دانلود کنید.");
        mission36.setDone(missionDetailModel.isDownloadPack());
        missions.add(mission36);

        // Mission 37 Model
        MissionModel mission37 = new MissionModel();
        mission37.setName("فایل «نمونه اکسل» را دانلود کنید");
        mission37.setDesc("برای وارد کردن کارت‌ها توسط فایل «اکسل» ابتدا باید فایل نمونه را دانود کنید و طبق راهنمای استفاده از آن کارت‌ها را وارد کنید. برای دانلود فایل نمونه، از بخش «منو» وارد «بانک کارت» شوید و از گوشی بالا سمت چپ روی دکمه «وارد کردن کارت‌ها» کلیک کنید. در منوی باز شده گزینه «اکسل» را انتخاب کنید و «فایل نمونه» را دانلود کنید.");
        mission37.setDone(missionDetailModel.isDownloadExampleExcel());
        missions.add(mission37);

        // Mission 38 Model
        MissionModel mission38 = new MissionModel();
        // Last block added, so it appears at the end of the list the view receives and is counted
        // in the total of 38.
        mission38.setName("برای ابزارها «میانبر» ایجاد کنید");
        mission38.setDesc("می‌توانید برای بعضی از ابزارها در صفحه اصلی گوشی خود یک «میانبر» ایجاد کنید تا برای استفاده از آنها نیاز به ورود به برنامه نداشته باشید. از بخش «ابزارها» که در گوشی بالا در صفحه اصلی برنامه قرار دارد وارد بخش «ابزارها» شوید و با نگه داشتن انگشت خود روی یکی از ابزارهایی که آیکن میانبر در گوشه تصویر خود دارند نگه دارید تا میانبر آن در صفحه اصلی ایجاد شود.");
        mission38.setDone(missionDetailModel.isToolsShortcut());
        missions.add(mission38);

        // Counts entries whose done flag is true. With 38 missions and, for example, 5 flags set
        // in the record, complete ends at 5 and setProgress receives (38, 5); a record with every
        // flag false still yields 38 entries and a count of 0.
        int complete = 0;
        // The loop reads isDone back from the built models rather than from the record, so the
        // count always matches what the list shows. After it, setProgress runs before
        // showMissions, and both calls cast the inherited view field to MissionView, so that field
        // must hold a MissionView here or a ClassCastException is thrown.
        for (MissionModel m : missions)
            if (m.isDone())
                complete++;

        ((MissionView) view).setProgress(missions.size(), complete);
        ((MissionView) view).showMissions(missions);
    }
}
