/*
 * Shows instructions for keeping the app running in the background, chosen from the device
 * manufacturer string. initView inflates the layout, wires the back and switch buttons, and calls
 * configDevice with Build.MANUFACTURER. configDevice asks pickDeviceBean for a DeviceBundle,
 * stores its short key in shortName, and gives the bundle's tip items to a new TipsAdapter on
 * listView. toggleDeviceList opens or closes a second list that names every bundle, and picking an
 * entry hides that list and runs configDevice again with the chosen string. The short keys are
 * also the match strings, so the picker works only while each key still selects its own branch in
 * pickDeviceBean.
 */
package com.garnoren.app.android.ui.license

import android.os.Build
import android.view.View
import android.support.v7.widget.LinearLayoutManager
import com.garnoren.app.android.R
import app.config.AppCore
import app.library.ui.BaseActivity
import app.library.ui.BasePresenter2
import app.library.ui.MvpView
import app.view.setOnViewClick
import kotlinx.android.synthetic.main.license_ui.*
import java.util.Locale

/**
 * The activity keeps no presenter logic. Every change of the shown brand goes through
 * configDevice, which rebuilds the tips list from local data.
 */
class LicenseUI : BaseActivity<BasePresenter2<*>>() {

    /**
     * Short key of the bundle now shown, such as "miui", "huawei" or "other". It stays empty until
     * the configDevice call in initView sets it, and toggleDeviceList passes it to
     * LicenseDeviceAdapter each time the picker opens.
     */
    private var shortName :String = ""

    /**
     * Returns the shared empty presenter from BasePresenter2.getEmpty. Everything on this screen
     * is built from data inside this class.
     */
    override fun initPresenter(): BasePresenter2<out MvpView> {
        return BasePresenter2.getEmpty()
    }

    override fun initView() {
        // setContentView must run first. backBtn, switchBtn, listView, deviceListView and
        // deviceNameTxt are synthetic lookups into license_ui and cannot be found before that
        // layout is inflated.
        setContentView(R.layout.license_ui)

        // Click handling lives in separate listener classes, and each one is given this activity.
        backBtn.setOnViewClick(BackClickListener(this))
        switchBtn.setOnViewClick(SwitchClickListener(this))

        // Each RecyclerView needs a layout manager before it can lay out items. Both lists scroll
        // vertically and are not reversed.
        listView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        deviceListView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // The first selection comes from the manufacturer string the system reports. For example,
        // "HUAWEI" lowercases to "huawei" and selects the Huawei tips, while a string that
        // contains none of the keys shows the "other" tips.
        configDevice(Build.MANUFACTURER)

    }

    /**
     * Pairs the title written to deviceNameTxt, the short key used for matching and for the
     * picker, and the ordered tip items. tips is typed as a list of Any because it mixes
     * HeaderItem, TextItem, SpaceItem, ImageItem and LockItem entries in one list that TipsAdapter
     * receives whole.
     */
    private data class DeviceBundle(val deviceName: String, val deviceShortName: String, val tips: List<Any>)

    /**
     * Chooses a bundle by substring match on the lowercased input. Any string that contains a key
     * matches, whether it is a manufacturer name or one of the short keys fed back from
     * toggleDeviceList. It always returns a bundle: input that matches no key, including an empty
     * one, falls through to the else branch.
     */
    private fun pickDeviceBean(device: String): DeviceBundle {
        //不同品牌手机，配置也不相同，所以手机厂商信息转小写，然后按手机的品牌进行case
        val lowerCaseDeviceName = device.toLowerCase(Locale.CHINA)
        /**
         * Branches are tested from top to bottom and the first match wins, so input that holds two
         * keys gets the earlier one. For example, "oppo-eui" would pick the OPPO bundle.
         * Reordering the branches changes the result for such input.
         */
        return when {
            //小米
            lowerCaseDeviceName.contains("miui") -> {
                // Every call builds new item objects. The 10 dp and 20 dp gaps are converted to
                // pixels through the resource module when the bundle is built, not when the items
                // are drawn.
                DeviceBundle(
                        "小米MIUI",
                        "miui",
                        listOf(
                                TipsAdapter.HeaderItem("为什么需要保持晨光助手在后台运行? "),
                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(10)),
                                TipsAdapter.TextItem("当使用数据监控时，需要保持晨光助手在后台运行，" +
                                        "若相关监控经常停止时，请将晨光助手App加入后台运行程序的白名单中。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20)),
                                TipsAdapter.TextItem("注："),
                                TipsAdapter.TextItem("若手机中安装了第三方的安全类软件," +
                                        "则还需要将晨光助手App加入其应用白名单。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20)),
                                TipsAdapter.HeaderItem("小米MIUI设置方法"),
                                TipsAdapter.ImageItem,

                                TipsAdapter.HeaderItem("一、自启动管理"),
                                TipsAdapter.TextItem("1.打开安全中心，点击授权管理;\n" +
                                        "2.选择自启动管理;\n" +
                                        "3.找到晨光助手，并打开开关。"),

                                TipsAdapter.HeaderItem("二、电源管理"),
                                TipsAdapter.TextItem("1.打开系统设置;\n" +
                                        "2.选择电量和性能;\n" +
                                        "3.选择应用配置;\n" +
                                        "4.找到晨光助手后点击进入，在后台配置中选择无限制。"),

                                TipsAdapter.HeaderItem("三、锁定应用"),
                                TipsAdapter.TextItem("1.点击菜单键,进入最近打开的程序页面;\n" +
                                        "2.选择晨光助手卡片，并将其锁定。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(10)),
                                TipsAdapter.LockItem,
                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20))
                        ))
            }
            //三星
            lowerCaseDeviceName.contains("samsung") -> {
                // Samsung uses the same shape as most other branches: the shared explanation and
                // note, a titled ImageItem, numbered steps under three headers, then spacing, the
                // LockItem and more spacing. The shared opening items are repeated in each branch,
                // so changing them means editing every branch.
                DeviceBundle(
                        "三星手机",
                        "samsung",
                        listOf(
                                TipsAdapter.HeaderItem("为什么需要保持晨光助手在后台运行? "),
                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(10)),

                                TipsAdapter.TextItem("当使用数据监控时，需要保持晨光助手在后台运行，" +
                                        "若相关监控经常停止时，请将晨光助手App加入后台运行程序的白名单中。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20)),
                                TipsAdapter.TextItem("注："),
                                TipsAdapter.TextItem("若手机中安装了第三方的安全类软件," +
                                        "则还需要将晨光助手App加入其应用白名单。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20)),
                                TipsAdapter.HeaderItem("三星手机设置方法"),
                                TipsAdapter.ImageItem,

                                TipsAdapter.HeaderItem("一、自启动管理"),
                                TipsAdapter.TextItem("1.打开智能管理器;\n" +
                                        "2.右滑屏幕，点击自动运行应用程序;\n" +
                                        "3.找到晨光助手，并打开开关。"),

                                TipsAdapter.HeaderItem("二、电源管理"),
                                TipsAdapter.TextItem("1.打开智能管理器;\n" +
                                        "2.选择电池，点击进入相应设置页;\n" +
                                        "3.点击未监视的应用程序，找到晨光助手并点击进入;\n" +
                                        "4.点击电池，找到并点击优化电池使用量;\n" +
                                        "5.选择所有应用程序，找到晨光助手，并关闭开关。"),

                                TipsAdapter.HeaderItem("三、锁定应用"),
                                TipsAdapter.TextItem("1.点击菜单键，进入最近打开的程序页面;\n" +
                                        "2.点击右上角更多图标，选择锁定应用程序;\n" +
                                        "3.在晨光助手卡片上，点击锁定图标;\n" +
                                        "4.点击完成按钮即可。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(10)),
                                TipsAdapter.LockItem,
                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20))
                        ))
            }

            //魅族
            lowerCaseDeviceName.contains("flyme") -> {
                // Flyme has only two sections, start-up and app locking. It has no
                // power-management header.
                DeviceBundle(
                        "魅族Flyme",
                        "flyme",
                        listOf(
                                TipsAdapter.HeaderItem("为什么需要保持晨光助手在后台运行? "),
                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(10)),
                                TipsAdapter.TextItem("当使用数据监控时，需要保持晨光助手在后台运行，" +
                                        "若相关监控经常停止时，请将晨光助手App加入后台运行程序的白名单中。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20)),
                                TipsAdapter.TextItem("注："),
                                TipsAdapter.TextItem("若手机中安装了第三方的安全类软件,则还需要将晨光助手App加入其应用白名单。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20)),
                                TipsAdapter.HeaderItem("魅族Flyme设置方法"),
                                TipsAdapter.ImageItem,

                                TipsAdapter.HeaderItem("一、自启动管理"),
                                TipsAdapter.TextItem("1.打开手机管家;\n" +
                                        "2.点击权限管理;\n" +
                                        "3.选择后台管理\n" +
                                        "4.找到并点击晨光助手，将允许后台运行进行勾选。"),

                                TipsAdapter.HeaderItem("二、锁定应用"),
                                TipsAdapter.TextItem("1.在桌面左侧上滑，进入最近打开的程序页面;\n" +
                                        "2.在晨光助手App.上长按，在晨光助手App.上方出现锁定的标志即可。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(10)),
                                TipsAdapter.LockItem,
                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20))
                        ))
            }

            //oppo
            lowerCaseDeviceName.contains("oppo") -> {
                // The OPPO power section puts a primary path and a fallback path in a single
                // TextItem, divided by a line of text, so both show as one block under one header.
                DeviceBundle(
                        "OPPO Color OS",
                        "oppo",
                        listOf(
                                TipsAdapter.HeaderItem("为什么需要保持晨光助手在后台运行? "),
                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(10)),
                                TipsAdapter.TextItem("当使用数据监控时，需要保持晨光助手在后台运行，" +
                                        "若相关监控经常停止时，请将晨光助手App加入后台运行程序的白名单中。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20)),
                                TipsAdapter.TextItem("注："),
                                TipsAdapter.TextItem("若手机中安装了第三方的安全类软件,则还需要将晨光助手App加入其应用白名单。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20)),
                                TipsAdapter.HeaderItem("OPPO ColorOS设置方法"),
                                TipsAdapter.ImageItem,

                                TipsAdapter.HeaderItem("一、自启动管理"),
                                TipsAdapter.TextItem("1.打开手机管家，在手机管家中找到权限隐私;\n" +
                                        "2.在权限隐私中找到自启动管理，点击进入;\n" +
                                        "3.在程序列表中找到晨光助手，并打开开关。"),

                                TipsAdapter.HeaderItem("二、电源管理"),
                                TipsAdapter.TextItem("1.打开系统设置，点击电池;\n" +
                                        "2.点击耗电保护:\n" +
                                        "3.找到晨光助手，点击进入，将后台冻结和检测到异常时自动优化2个开关进行关闭;\n" +
                                        "若按照以上方法无法设置，请尝试按照如下步骤进行设置:\n" +
                                        "1.打开安全中心，在安全中心中找到纯净后台;\n" +
                                        "2.在纯净后台中点击添加应用;\n" +
                                        "3.在应用列表中找到并勾选晨光助手，点击确定键即可。"),

                                TipsAdapter.HeaderItem("三、锁定应用"),
                                TipsAdapter.TextItem("1.点击菜单键,进入最近打开的程序页面;\n" +
                                        "2.将晨光助手App下拉，在App卡片上方出现锁定的标志即可。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(10)),
                                TipsAdapter.LockItem,
                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20))
                        ))
            }

            //vivo
            lowerCaseDeviceName.contains("funtouch") -> {
                // The key here is "funtouch", so a manufacturer string must contain that word to
                // reach this branch. A string that does not falls through to the later checks.
                DeviceBundle(
                        "VIVO Funtouch OS",
                        "funtouch",
                        listOf(
                                TipsAdapter.HeaderItem("为什么需要保持晨光助手在后台运行? "),
                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(10)),

                                TipsAdapter.TextItem("当使用数据监控时，需要保持晨光助手在后台运行，若相关监控经常停止时，" +
                                        "请将晨光助手App加入后台运行程序的白名单中。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20)),
                                TipsAdapter.TextItem("注："),
                                TipsAdapter.TextItem("若手机中安装了第三方的安全类软件,则还需要将晨光助手App加入其应用白名单。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20)),
                                TipsAdapter.HeaderItem("VIVO Funtouch OS 设置方法"),
                                TipsAdapter.ImageItem,

                                TipsAdapter.HeaderItem("一、自启动管理"),
                                TipsAdapter.TextItem("1.打开i管家，点击软件管理;\n" +
                                        "2.在软件管理中找到自启动管理;\n" +
                                        "3.在自启动管理中找到晨光助手，并打开开关。"),

                                TipsAdapter.HeaderItem("二、电源管理"),
                                TipsAdapter.TextItem("1.打开i管家，点击省电管理;\n" +
                                        "2.选择后台高耗电;\n" +
                                        "3.找到晨光助手，并开启权限。"),

                                TipsAdapter.HeaderItem("三、锁定应用"),
                                TipsAdapter.TextItem("1.点击菜单键，进入最近打开的程序页面;\n" +
                                        "2.将晨光助手App下拉，在App卡片上方出现锁定的标志即可。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(10)),
                                TipsAdapter.LockItem,
                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20))
                        ))
            }

            //乐视
            lowerCaseDeviceName.contains("eui") -> {
                // The EUI bundle has only the start-up section before the lock item. It has no
                // power or locking steps.
                DeviceBundle(
                        "乐视 EUI",
                        "eui",
                        listOf(
                                TipsAdapter.HeaderItem("为什么需要保持晨光助手在后台运行? "),
                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(10)),
                                TipsAdapter.TextItem("当使用数据监控时，需要保持晨光助手在后台运行，" +
                                        "若相关监控经常停止时，请将晨光助手App加入后台运行程序的白名单中。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20)),
                                TipsAdapter.TextItem("注："),
                                TipsAdapter.TextItem("若手机中安装了第三方的安全类软件,则还需要将晨光助手App加入其应用白名单。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20)),
                                TipsAdapter.HeaderItem("华为EMUI设置方法"),
                                TipsAdapter.ImageItem,

                                TipsAdapter.HeaderItem("一、自启动管理"),
                                TipsAdapter.TextItem("1.打开系统设置，找到隐私授权;\n" +
                                        "2.选择自启动管理;\n" +
                                        "3.找到晨光助手App,并打开开关。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(10)),
                                TipsAdapter.LockItem,
                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20))
                        ))
            }

            //锤子
            lowerCaseDeviceName.contains("smartisan") -> {
                // Smartisan has all three sections. Its key is tested before "huawei", so the
                // order matters only for input that contains both words.
                DeviceBundle(
                        "锤子Smartisan OS",
                        "smartisan",
                        listOf(
                                TipsAdapter.HeaderItem("为什么需要保持晨光助手在后台运行? "),
                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(10)),
                                TipsAdapter.TextItem("当使用数据监控时，需要保持晨光助手在后台运行，" +
                                        "若相关监控经常停止时，请将晨光助手App加入后台运行程序的白名单中。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20)),
                                TipsAdapter.TextItem("注："),
                                TipsAdapter.TextItem("若手机中安装了第三方的安全类软件,则还需要将晨光助手App加入其应用白名单。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20)),
                                TipsAdapter.HeaderItem("华为EMUI设置方法"),
                                TipsAdapter.ImageItem,

                                TipsAdapter.HeaderItem("一、自启动管理"),
                                TipsAdapter.TextItem("1.打开手机管理，点击权限管理;\n" +
                                        "2.点击自启动权限管理;\n" +
                                        "3.找到晨光助手，点击进入，将允许被系统启动开关开启。"),

                                TipsAdapter.HeaderItem("二、电源管理"),
                                TipsAdapter.TextItem("1.打开手机管理，点击省电优化;\n" +
                                        "2.点击应用耗电优化;\n" +
                                        "3.找到晨光助手，并关闭开关。"),

                                TipsAdapter.HeaderItem("三、锁定应用"),
                                TipsAdapter.TextItem("1.双击菜单键，进入最近打开的程序页面;\n" +
                                        "2.长按晨光助手App卡片，在App卡片下方出现图钉的标志即可。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(10)),
                                TipsAdapter.LockItem,
                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20))
                        ))
            }

            //华为
            lowerCaseDeviceName.contains("huawei") -> {
                // Huawei is the last named check. Its start-up text holds a fallback path after
                // the main steps, and its power text ends with a note about newer EMUI versions.
                // Several step strings end with a newline, which adds a trailing blank line to
                // those blocks.
                DeviceBundle(
                        "华为手机",
                        "huawei",
                        listOf(
                                TipsAdapter.HeaderItem("为什么需要保持晨光助手在后台运行? "),
                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(10)),
                                TipsAdapter.TextItem("当使用数据监控时，需要保持晨光助手在后台运行，" +
                                        "若相关监控经常停止时，请将晨光助手App加入后台运行程序的白名单中。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20)),
                                TipsAdapter.TextItem("注："),
                                TipsAdapter.TextItem("若手机中安装了第三方的安全类软件,则还需要将晨光助手App加入其应用白名单。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20)),
                                TipsAdapter.HeaderItem("华为EMUI设置方法"),
                                TipsAdapter.ImageItem,

                                TipsAdapter.HeaderItem("一、自启动管理"),
                                TipsAdapter.TextItem("1.打开手机管家;\n" +
                                        "2.选择启动管理，点击进入; \n" +
                                        "3.找到晨光助手，并将开关置为关闭状态;\n" +
                                        "4.选择批量手动管理，点击进入;\n" +
                                        "5.找到晨光助手，将自启动、关联启动、后台活动全部勾选。\n" +
                                        "若按照以上方法无法设置，请尝试按照如下步骤进行设置:\n" +
                                        "1.打开手机的系统设置;\n" +
                                        "2.选择权限管理，点击进入;\n" +
                                        "3.选择自启动管理，点击进入;\n" +
                                        "4.找到晨光助手，并打开开关。\n"),

                                TipsAdapter.HeaderItem("二、电源管理"),
                                TipsAdapter.TextItem("1.打开手机的系统设置;\n" +
                                        "2.选择高级设置，点击进入; \n" +
                                        "3.选择电池管理,点击进入;\n" +
                                        "4.选择受保护应用;\n" +
                                        "5.找到晨光助手，并打开开关。\n" +
                                        "若EMUI版本较新,则无需设置此项。"),

                                TipsAdapter.HeaderItem("三、锁定应用"),
                                TipsAdapter.TextItem("1.点击菜单键，进入最近打开的程序页面;\n" +
                                        "2.将晨光助手App下拉，在App卡片上方出现锁定的标志即可。\n"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(10)),
                                TipsAdapter.LockItem,
                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20))
                        ))
            }
            //其他手机
            else -> {
                // Fallback for any input that matches no key. This includes the "other" short key,
                // which contains none of the earlier substrings. Unlike the named bundles it has
                // no ImageItem and no numbered section headers, only one block of general steps.
                DeviceBundle(
                        "其他手机",
                        "other",
                        listOf(
                                TipsAdapter.HeaderItem("为什么需要保持晨光助手在后台运行? "),
                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(10)),

                                TipsAdapter.TextItem("当使用数据监控时，需要保持晨光助手在后台运行，" +
                                        "若相关监控经常停止时，请将晨光助手App加入后台运行程序的白名单中。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20)),
                                TipsAdapter.TextItem("注："),
                                TipsAdapter.TextItem("若手机中安装了第三方的安全类软件,则还需要将晨光助手App加入其应用白名单。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20)),
                                TipsAdapter.HeaderItem("其它手机设置方法"),
                                TipsAdapter.TextItem("1.在最近打开的程序页面中找到晨光助手App;\n" +
                                        "2.在安全中心或手机设置中找到自启动管理，然后找到晨光助手App，并打开开关;\n" +
                                        "3.在安全中心或手机设置中将晨光助手App加入其白名单;\n" +
                                        "4.若手机中安装了相关的应用休眠工具，如绿色守护、自启管家等应用，则需要将晨光助手App从这些休眠应用列表中删除。"),

                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(10)),
                                TipsAdapter.LockItem,
                                TipsAdapter.SpaceItem(AppCore.resourceModule.dpToPx(20))
                        ))
            }
        }
    }

    /**
     * The only place that switches the shown brand. It updates shortName and the title, and it
     * replaces listView's adapter with a new TipsAdapter over the bundle's items, so the previous
     * adapter is dropped. It is called once from initView and again for each picker choice.
     */
    private fun configDevice(deviceName: String) {
        val b = pickDeviceBean(deviceName)
        this.shortName = b.deviceShortName

        deviceNameTxt.text = b.deviceName
        // A new ConfigListener, given this activity, is created with every adapter.
        listView.adapter = TipsAdapter(b.tips, ConfigListener(this))
    }

    /**
     * The brand switch: the list of brands shows over the tips, and picking one shows its tips.
     */
    fun toggleDeviceList() {
        // Works as a toggle. When the picker is already visible, the method only hides it and
        // leaves its adapter as it is.
        if (deviceListView.visibility == View.VISIBLE) {
            deviceListView.visibility = View.GONE
            return
        }
        // These keys must match the when branches one to one, because each is passed back through
        // pickDeviceBean to get its display name. Each key contains itself and no earlier key, so
        // "flyme" yields the Flyme bundle and "other" reaches else. A key that matched an earlier
        // branch would show the wrong name. Full bundles, tip items included, are built on every
        // opening only to read their two names.
        val devices = listOf("miui", "samsung", "flyme", "oppo", "funtouch", "eui", "smartisan", "huawei", "other")
            .map { pickDeviceBean(it) }
            .map { LicenseDeviceAdapter.DeviceInfo(it.deviceName, it.deviceShortName) }
        // shortName is read when the picker opens, so it reflects the bundle shown at that moment.
        // The chosen string goes back through configDevice and pickDeviceBean, where it is matched
        // by substring just like a manufacturer name.
        deviceListView.adapter = LicenseDeviceAdapter(devices, shortName, object : LicenseDeviceAdapter.ICallback {
            override fun onDeviceSelected(device: String) {
                // The picker is hidden before the tips are rebuilt. A choice therefore closes the
                // list, and the next toggle call reopens it with a new adapter.
                deviceListView.visibility = View.GONE
                configDevice(device)
            }
        })
        // The list is made visible only after the new adapter is set, so it opens with the newly
        // built entries and the current shortName.
        deviceListView.visibility = View.VISIBLE
    }
}
