/*
 * Contract the H5 presenter and bridge call into: scripts, requests, loading, messages, Alipay
 * launch, page state and going back.
 */
package com.garnoren.app.android.ui.h5;

import app.library.ui.ActivityView;

public interface H5View extends ActivityView
{
	void evaluateScript(String str);
	
	void sendRequest(String path, String str, String name);
	
	void showLoading2();
	
	void showMessage2(String msg);

	void hideLoading2();

	void openAliPay(String orderId, String arg);
	
	int getPageState();

	void goBack();
}
