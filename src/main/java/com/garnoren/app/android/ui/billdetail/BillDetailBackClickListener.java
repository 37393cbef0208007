/*
 * Back-button click callback for the bill detail screen: invoke casts its one argument to a View,
 * and onClick calls the held activity's goBack.
 */
package com.garnoren.app.android.ui.billdetail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BillDetailBackClickListener extends Lambda
	implements Function1 {
	@Override
	public Object invoke(Object p1)
	{
		this.onClick((View)p1);
		return Unit.INSTANCE;
	}

	public final void onClick(View it)
	{
		this.activity.goBack();
	}

	final BillDetailUI activity;

	BillDetailBackClickListener(BillDetailUI activity)
	{
		super(1);
		this.activity = activity;
	}
}
