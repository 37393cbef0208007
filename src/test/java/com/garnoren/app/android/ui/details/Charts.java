package com.garnoren.app.android.ui.details;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.ui.ids.ViewIds;

import com.garnoren.app.android.widgets.PolylineDiagram;

import java.lang.reflect.Field;

/** What a trend chart row drew: the chart is laid out, drawn once, and its plotted points counted. */
final class Charts {
    private Charts() {
    }

    static int drawnPoints(View row) {
        PolylineDiagram diagram = row.findViewById(ViewIds.diagram);
        diagram.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        diagram.layout(0, 0, 720, 400);
        diagram.draw(new Canvas(Bitmap.createBitmap(720, 400, Bitmap.Config.ARGB_8888)));
        try {
            Field points = PolylineDiagram.class.getDeclaredField("dataCoordinateXArr");
            points.setAccessible(true);
            return ((Object[]) points.get(diagram)).length;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
