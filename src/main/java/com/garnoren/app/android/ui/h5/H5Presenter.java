/*
 * Presenter between an H5View and its H5RequestManager. It forwards pay, script and post calls,
 * asks for a token on init using the page state, and keeps a script until the page is shown.
 */
package com.garnoren.app.android.ui.h5;

import app.library.ui.IntentArgs;
import app.library.ui.ViewPresenter;

import com.alipay.sdk.app.PayTask;

public final class H5Presenter extends ViewPresenter<H5View, H5RequestManager>
{
	/**
	 * True between onShow and onHide, and decides whether setScript runs a script at once.
	 */
	private boolean resumed;
	/**
	 * Last script set. It is never cleared, so every later onShow evaluates it again.
	 */
	private String pendingScript;
	
	public H5Presenter(H5View view)
	{
		super(view);
	}
	
	private void loadData()
	{
		H5RequestManager manager = this.getPresenter();
		manager.fetchTokenIfNeeded(this.getView().getPageState());
	}
	
	public final void pay(PayTask payTask, String url, String arg)
	{
		H5RequestManager manager = this.getPresenter();
		manager.requestAliPay(payTask, url, arg);
	}
	
	public final void runScript(String script)
	{
		H5View view = this.getView();
		view.evaluateScript(script);
	}
	
	public final void postRequest(String path, String body, String name)
	{
		H5RequestManager manager = this.getPresenter();
		manager.postEncodeRequest(path, body, name);
	}
	
	@Override
	public void onInitPresenter(IntentArgs mixDataBundle)
	{
		this.loadData();
	}
	
	public final void setScript(String script)
	{
		this.pendingScript = script;
		// While the page is hidden the script is only stored, and onShow runs it later.
		if (this.resumed)
		{
			H5View view = this.getView();
			view.evaluateScript(script);
		}
	}
	
	@Override
	public H5RequestManager lifeStateCallback()
	{
		return new H5RequestManager(this);
	}
	
	public final void onShow()
	{
		this.resumed = true;
		if (this.pendingScript != null)
		{
			H5View view = this.getView();
			view.evaluateScript(this.pendingScript);
		}
	}
	
	public final void onHide()
	{
		this.resumed = false;
		H5RequestManager manager = this.getPresenter();
		// Hiding the page cancels every request held by the manager.
		manager.cancelAll();
	}
}
