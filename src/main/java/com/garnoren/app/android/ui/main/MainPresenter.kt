/*
 * Presenter for the main view that starts loading data as soon as it is initialized. On lazy load,
 * an item in parameter slot 0 is consumed and its object, which must be a DialogBean, is shown as
 * a reminder dialog.
 */
package com.garnoren.app.android.ui.main

import app.library.ui.IntentArgs
import app.library.ui.ViewPresenter
import app.bean.DialogBean

class MainPresenter(view: IMainView) :
    ViewPresenter<IMainView, MainDataTask>(view) {

    public override fun onInitPresenter(mixDataBundle: IntentArgs): Unit {
        refreshData()
    }

    override fun onLazyLoad(): Unit {
        super.onLazyLoad()
        getLazyLoadParams(0)?.let {
            consumeLazyLoadParams(0)
            view.showRemindDialog(it.obj as DialogBean)
        }
    }

    override fun lifeStateCallback(): MainDataTask {
        return MainDataTask(this)
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        presenter.loadData()
    }
}
