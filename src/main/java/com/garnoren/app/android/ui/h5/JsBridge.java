/*
 * Methods a WebView page can call through @JavascriptInterface, which WebView runs off the main
 * thread. The share, transfer, copy, update and close methods wrap their input in actions posted
 * to the main thread through the context's ThreadModule. doAliPay and request call the view
 * directly. Every call does nothing if the view is gone, has no context or has no thread module.
 */
package com.garnoren.app.android.ui.h5;

import android.content.Context;
import android.webkit.JavascriptInterface;

import app.thread.ThreadModule;
import app.view.ViewExtensionsKt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.ref.WeakReference;

public final class JsBridge
{
	/**
	 * Weak, so the bridge does not keep the view alive, and every method must handle get()
	 * returning null.
	 */
	private final WeakReference<H5View> viewRef;
	
	public JsBridge(H5View view)
	{
		this.viewRef = new WeakReference<>(view);
	}
	
	public static final WeakReference<H5View> getViewRef(JsBridge bridge)
	{
		return bridge.viewRef;
	}
	
	/**
	 * 分享链接，交由主线程处理
	 */
	@JavascriptInterface
	public final void shareUrl(Boolean needLogin, String shareUrl, String shareTitle, String shareBody)
	{
		H5View h5View = this.viewRef.get();
		if (h5View != null)
		{
			Context context = h5View.getContext();
			if (context != null)
			{
				ThreadModule threadModule = ViewExtensionsKt.getThreadModule(context);
				if (threadModule != null)
				{
					// needLogin is boxed and is passed on unchanged, even when it is null.
					threadModule.postToMainThread(new LoginAction(needLogin, shareUrl, shareTitle, shareBody));
				}
			}
		}
	}
	
	/**
	 * 将 transfer 数据交由主线程处理
	 */
	@JavascriptInterface
	public final void transfer(String data)
	{
		H5View h5View = this.viewRef.get();
		if (h5View != null)
		{
			Context context = h5View.getContext();
			if (context != null)
			{
				ThreadModule threadModule = ViewExtensionsKt.getThreadModule(context);
				if (threadModule != null)
				{
					threadModule.postToMainThread(new ShowDialogAction(this, data));
				}
			}
		}
	}
	
	/**
	 * 复制文本到粘贴板
	 * @param str
	 */
	@JavascriptInterface
	public final void copy(String str)
	{
		H5View h5View = this.viewRef.get();
		if (h5View != null)
		{
			Context context = h5View.getContext();
			if (context != null)
			{
				ThreadModule threadModule = ViewExtensionsKt.getThreadModule(context);
				if (threadModule != null)
				{
					threadModule.postToMainThread(new CopyCallback(str));
				}
			}
		}
	}
	
	/**
	 * 更新全部
	 */
	@JavascriptInterface
	public final void updateAll()
	{
		H5View h5View = this.viewRef.get();
		if (h5View != null)
		{
			Context context = h5View.getContext();
			if (context != null)
			{
				ThreadModule threadModule = ViewExtensionsKt.getThreadModule(context);
				if (threadModule != null)
				{
					threadModule.postToMainThread(new ShowProgressAction(this));
				}
			}
		}
	}
	
	/**
	 * 直接退出
	 */
	@JavascriptInterface
	public final void closeDirectly()
	{
		H5View h5View = this.viewRef.get();
		if (h5View != null)
		{
			Context context = h5View.getContext();
			if (context != null)
			{
				ThreadModule threadModule = ViewExtensionsKt.getThreadModule(context);
				if (threadModule != null)
				{
					threadModule.postToMainThread(new LoadingAction(this));
				}
			}
		}
	}
	
	@JavascriptInterface
	public final void doAliPay(String orderId, String arg)
	{
		// A null order id is dropped, but a null arg is passed on as it is.
		if (orderId == null)
		{
			return;
		}
		H5View h5View = this.viewRef.get();
		if (h5View != null)
		{
			// Runs directly on the JavaScript thread and is not posted to the main thread like the
			// calls above.
			h5View.openAliPay(orderId, arg);
		}
	}
	
	@JavascriptInterface
	public final void request(String arg)
	{
		if (arg == null)
		{
			return;
		}
		// Malformed JSON, a non-object value and any failure in sendRequest are all swallowed, and
		// the page gets no error back.
		try
		{
			// Expects an object such as {"url":"/a","data":"x","callback":"cb"}. A missing
			// callback key gives a null name.
			JSONObject send = JSON.parseObject(arg);
			String path = send.getString("url");
			String body = send.getString("data");
			String name = send.getString("callback");
			// Both url and data are required, and a missing one ends the call silently.
			if (path == null || body == null)
			{
				return;
			}
			H5View h5View = this.viewRef.get();
			if (h5View != null)
			{
				h5View.sendRequest(path, body, name);
			}
		}
		catch (Throwable ignored){}
	}
}
