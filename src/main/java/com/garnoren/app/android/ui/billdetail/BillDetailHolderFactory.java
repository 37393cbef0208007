/*
 * Function that builds a new BillDetailViewHolder for a given parent ViewGroup. It keeps no state,
 * so one shared instance, created once in the static block, serves every call.
 */
package com.garnoren.app.android.ui.billdetail;

import android.view.ViewGroup;

import com.garnoren.app.android.ui.billdetail.viewholder.BillDetailViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BillDetailHolderFactory extends Lambda<BillDetailViewHolder>
	implements Function1<ViewGroup, BillDetailViewHolder>
{
	public static final BillDetailHolderFactory instance;

	@Override
	public final BillDetailViewHolder invoke(ViewGroup it)
	{
		return new BillDetailViewHolder(it);
	}

	BillDetailHolderFactory()
	{
		super(1);
	}

	static
	{
		BillDetailHolderFactory factory = new BillDetailHolderFactory();
		instance = factory;
	}
}
