package com.garnoren.app.android.ui.main

import app.library.ui.IntentArgs
import app.library.ui.ViewPresenter
import app.bean.DialogBean

class MainPresenter(view: IMainView) :
    ViewPresenter<IMainView, MainDataTask>(view) {

    public override fun onMixDataBundle(mixDataBundle: IntentArgs): Unit {
        // Every new bundle triggers a reload; its contents are never read.
        refreshData()
    }

    override fun onReady(): Unit {
        super.onReady()
        getResult(0)?.let {
            markHandled(0)
            // Result 0 must carry a DialogBean, and it is marked handled before the dialog is
            // shown.
            view.showRemindDialog(it.getObj() as DialogBean)
        }
    }

    override fun createModel(): MainDataTask {
        return MainDataTask(this)
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        presenter.loadData()
    }
}
