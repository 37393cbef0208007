/*
 * Turns a page of videos taken from an earlier step into rows that carry each video's local
 * monitoring flag. Before the step runs, beforeStep stores the extractor's result in page.
 * doAction fails at once if page is null; otherwise it builds the rows on another thread and
 * delivers a new ListBean that keeps the page's isOver, isDenied and totalCount.
 */
package com.garnoren.app.android.ui.monitortiktokvideo.process

import app.bean.ListBean
import app.bean.MonitorVideoBean
import app.bean.MonitorVideoOtherParamsBean
import app.config.AppCore
import app.library.process.ProcessItem
import app.library.process.ProcessorBase
import app.library.process.createBuilder
import app.library.ui.TypedValuesKt.bundleOf
import com.garnoren.app.android.environment.integration.MonitorModule

/**
 * Step after the video-list request of a sequential group: takes that page (through extractor,
 * from the group) and gives each video its monitoring state on this device (MonitorModule), as
 * the row's bundle value.
 */
class MonitorTiktokVideoItem(private val extractor: (ProcessorBase) -> ListBean<*>?) :
    ProcessItem(createBuilder(beforeStep = { item, group ->
        (item as MonitorTiktokVideoItem).page = item.extractor(group)
    })) {

    private var page: ListBean<*>? = null

    override fun doAction() {
        val source = page
        if (source == null) {
            deliverResult(false, null)
            return
        }
        runOnThread {
            val monitorModule = AppCore.getModule(MonitorModule::class.java)
            val rows = source.list.map {
                // Items that are not a MonitorVideoBean pass through unchanged.
                if (it is MonitorVideoBean) bundleOf(it, MonitorVideoOtherParamsBean(monitorModule.isMonitor(it.videoId))) else it
            }
            deliverResult(true, ListBean(rows, source.isOver, source.isDenied, source.totalCount))
        }
    }
}
