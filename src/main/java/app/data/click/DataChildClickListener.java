package app.data.click;

import android.view.View;

import app.bean.DiagramBundleParams;

import com.garnoren.app.android.R;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

final class DataChildClickListener extends k implements l {
    final DiagramBundleParams adapter;
    final View itemView;
    final DiagramOptionViewHolder item;

    DataChildClickListener(View view, DiagramOptionViewHolder diagramOptionViewHolder, DiagramBundleParams diagramBundleParams) {
        super(1);
        this.itemView = view;
        this.item = diagramOptionViewHolder;
        this.adapter = diagramBundleParams;
    }

    @Override
    public Object a(Object obj) {
        onChildClick((View) obj);
        return x.a;
    }

    /**
     * Forwards the value stored under R.id.dataId on the clicked child, which may be null if that
     * child has no tag.
     */
    public final void onChildClick(View childView) {
        j.b(childView, "childView");
        this.item.notifyWithData(childView.getTag(R.id.dataId));
    }
}
