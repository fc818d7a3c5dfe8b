package com.quanevex.evolution;

import com.quanevex.game.Orientation;
import com.quanevex.evolution.game.Arm;
import com.quanevex.evolution.game.ConditionCheck;

import org.anddev.andengine.b.c.b;
import org.anddev.andengine.b.c.d;

/**
 * Checks where the current selection was released on the game grid and schedules the matching move
 */
class GameTouchResolver implements ConditionCheck {

    final GameActivity activity;

    GameTouchResolver(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isSatisfied() {
        boolean result = false;
        // Touch is turned off before any check, so every return path, including rejections, leaves
        // it inactive.
        activity.inputController.setTouchActive(false);
        // A single-body selection is placed from its shape's h() point; any other selection needs
        // both parts checked.
        if (((Arm) activity.inputController.getSelection()).isSingleBody()) {
            final d shape = ((Arm) activity.inputController.getSelection()).getBody().getShape();
            final float touchX = shape.h()[0];
            final float touchY = shape.h()[1];
            // Off activity.scene.a, the drop is cancelled if the point lies in the input region;
            // otherwise an ad is shown and the selection cleared.
            if (!activity.scene.a(touchX, touchY)) {
                if (activity.inputController.getRegion().a(touchX, touchY)) {
                    activity.inputController.cancelSelection();
                } else {
                    activity.showAd();
                    activity.inputController.clearSelection();
                }
                return false;
            }
            float paddedX = touchX - ResolutionConfig.offsetX;
            float paddedY = touchY - ResolutionConfig.offsetY;
            // Math.floor, not a plain cast, keeps points left of the offset negative. For example,
            // offsetX 10, cellWidth 40 and x 5 give floor(-0.125) = -1, but (int) would give 0.
            int column = (int) Math.floor(paddedX / activity.cellWidth);
            int row = (int) Math.floor(paddedY / activity.cellHeight);
            final int value = activity.grid.valueAt(row, column);
            // A negative grid value rejects the drop the same way a negative row does.
            if ((value < 0) || (row < 0)) {
                activity.showAd();
                activity.inputController.clearSelection();
                return false;
            }
            // This path posts DrillSpawnTask without putting anything into the grid here.
            activity.postToEngine(new DrillSpawnTask(this, shape, column, row, value));
            return true;
        }
        b copy = ((Arm) activity.inputController.getSelection()).getFirst().copy();
        b copy2 = ((Arm) activity.inputController.getSelection()).getSecond().copy();
        final float touchX = copy.h()[0];
        final float touchY = copy.h()[1];
        final float touchX2 = copy2.h()[0];
        final float touchY2 = copy2.h()[1];
        // If either part lands off activity.scene, the whole move fails; the region check cancels
        // when either point is inside it.
        if (!activity.scene.a(touchX, touchY) || !activity.scene.a(touchX2, touchY2)) {
            if (activity.inputController.getRegion().a(touchX, touchY)
                    || activity.inputController.getRegion().a(touchX2, touchY2)) {
                activity.inputController.cancelSelection();
            } else {
                activity.showAd();
                activity.inputController.clearSelection();
            }
            return false;
        }
        float paddedX = touchX - ResolutionConfig.offsetX, paddedX2 = touchX2 - ResolutionConfig.offsetX, paddedY = touchY
                - ResolutionConfig.offsetY, paddedY2 = touchY2 - ResolutionConfig.offsetY;
        int column = (int) Math.floor(paddedX / activity.cellWidth), row = (int) Math.floor(paddedY / activity.cellHeight), column2 = (int) Math
                .floor(paddedX2 / activity.cellWidth), row2 = (int) Math.floor(paddedY2 / activity.cellHeight);
        // Both cells must lie within rows 0..padY-1 and columns 0..padX-1 before the grid is read.
        if ((row < 0) || (row2 < 0) || (column < 0) || (column2 < 0) || (row >= ResolutionConfig.padY)
                || (row2 >= ResolutionConfig.padY) || (column >= ResolutionConfig.padX) || (column2 >= ResolutionConfig.padX)) {
            activity.showAd();
            activity.inputController.clearSelection();
            return false;
        }
        int value = activity.grid.valueAt(row, column);
        int value2 = activity.grid.valueAt(row2, column2);
        // Vertical orientations lower one value by one before the sign check. VERTICAL_RIGHT
        // lowers value2 and VERTICAL_LEFT lowers value, so a 0 there becomes -1 and rejects.
        if (((Arm) activity.inputController.getSelection()).getOrientation() == Orientation.VERTICAL_RIGHT) {
            value2--;
        } else if (((Arm) activity.inputController.getSelection()).getOrientation() == Orientation.VERTICAL_LEFT) {
            value--;
        }
        if ((value < 0) || (value2 < 0)) {
            activity.showAd();
            activity.inputController.clearSelection();
            return false;
        }
        ((Arm) activity.inputController.getSelection()).getFirst().setColumn(column);
        ((Arm) activity.inputController.getSelection()).getFirst().setRow(row + value);
        ((Arm) activity.inputController.getSelection()).getSecond().setColumn(column2);
        ((Arm) activity.inputController.getSelection()).getSecond().setRow(row2 + value2);
        // Each part now has row plus its adjusted value as its row (row 2 with value 3 gives 5),
        // and both go into the grid before the task is posted.
        activity.grid.put(((Arm) activity.inputController.getSelection()).getFirst());
        activity.grid.put(((Arm) activity.inputController.getSelection()).getSecond());
        // The task receives the unadjusted rows together with the adjusted values, not the stored
        // rows.
        activity.postToEngine(new SwapTilesTask(this, copy, copy2, column, row, column2, row2, value, value2));
        result = true;
        return result;
    }


}
