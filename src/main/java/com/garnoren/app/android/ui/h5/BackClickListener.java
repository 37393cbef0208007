/*
 * Kotlin one-argument function used as a click handler: invoking it with any View calls goBack on
 * the H5View it was built with.
 */
package com.garnoren.app.android.ui.h5;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BackClickListener extends Lambda implements Function1
{
	final H5View ui;
	
	BackClickListener(H5View ui)
	{
		// Arity 1 means one argument, the clicked View.
		super(1);
		this.ui = ui;
	}

	@Override
	public Object invoke(Object view)
	{
		this.invoke((View) view);
		return Unit.INSTANCE;
	}

	public final void invoke(View view)
	{
		this.ui.goBack();
	}
}
