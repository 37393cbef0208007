/*
 * Runnable that records a PolylineDiagram's hidden-code value when built. run stops the hidden
 * state and posts a redraw only while the code still matches that value.
 */
package com.garnoren.app.android.widgets;

/**
 * 折线图刷新任务
 */


public final class DiagramRefreshTask implements Runnable {
    final PolylineDiagram diagram;
    private final int index;

    DiagramRefreshTask(PolylineDiagram diagram) {
        this.diagram = diagram;
        this.index = PolylineDiagram.getHiddenCode(diagram).getValue();
    }

    @Override
    public void run() {
        if (PolylineDiagram.getHiddenCode(diagram).matches(index)) {
            PolylineDiagram.stopHidden(diagram);
            diagram.postInvalidate();
        }
    }
}
