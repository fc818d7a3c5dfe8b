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
        // Touch is turned off before any check, so every return path, including rejections, leaves
        // it inactive.
        activity.wheel.setEnabled(false);
        // A single-body selection is placed from its shape's h() point; any other selection needs
        // both parts checked.
        if (((Arm) activity.wheel.getFirst()).isOpen()) {
            final d shape = ((Arm) activity.wheel.getFirst()).getBody().getShape();
            final float touchX = shape.h()[0];
            final float touchY = shape.h()[1];
            // Off the board, the drop is cancelled if the point lies on the wheel;
            // otherwise the device vibrates and the wheel is tinted.
            if (!activity.boardSprite.a(touchX, touchY)) {
                if (activity.wheel.getSprite().a(touchX, touchY)) {
                    activity.wheel.clearTint();
                } else {
                    activity.vibrate();
                    activity.wheel.tintRed();
                }
                return false;
            }
            float paddedX = touchX - ResolutionConfig.progressX1;
            float paddedY = touchY - ResolutionConfig.progressY1;
            // Math.floor, not a plain cast, keeps points left of the offset negative. For example,
            // progressX1 10, scaleX 40 and x 5 give floor(-0.125) = -1, but (int) would give 0.
            int column = (int) Math.floor(paddedX / activity.scaleX);
            int row = (int) Math.floor(paddedY / activity.scaleY);
            final int fallDistance = activity.game.findFallDistance(row, column);
            // A negative fall distance rejects the drop the same way a negative row does.
            if ((fallDistance < 0) || (row < 0)) {
                activity.vibrate();
                activity.wheel.tintRed();
                return false;
            }
            // This path posts SingleFallRunnable without putting anything into the grid here.
            activity.a(new SingleFallRunnable(this, shape, column, row, fallDistance));
            return true;
        }
        b firstSprite = ((Arm) activity.wheel.getFirst()).getFirst().getSprite();
        b secondSprite = ((Arm) activity.wheel.getFirst()).getSecond().getSprite();
        final float touchX = firstSprite.h()[0];
        final float touchY = firstSprite.h()[1];
        final float touchX2 = secondSprite.h()[0];
        final float touchY2 = secondSprite.h()[1];
        // If either part lands off the board, the whole move fails; the region check cancels
        // when either point is inside it.
        if (!activity.boardSprite.a(touchX, touchY) || !activity.boardSprite.a(touchX2, touchY2)) {
            if (activity.wheel.getSprite().a(touchX, touchY)
                    || activity.wheel.getSprite().a(touchX2, touchY2)) {
                activity.wheel.clearTint();
            } else {
                activity.vibrate();
                activity.wheel.tintRed();
            }
            return false;
        }
        float paddedX = touchX - ResolutionConfig.progressX1, paddedX2 = touchX2 - ResolutionConfig.progressX1, paddedY = touchY
                - ResolutionConfig.progressY1, paddedY2 = touchY2 - ResolutionConfig.progressY1;
        int column = (int) Math.floor(paddedX / activity.scaleX), row = (int) Math.floor(paddedY / activity.scaleY), column2 = (int) Math
                .floor(paddedX2 / activity.scaleX), row2 = (int) Math.floor(paddedY2 / activity.scaleY);
        // Both cells must lie within rows 0..padY-1 and columns 0..padX-1 before the grid is read.
        if ((row < 0) || (row2 < 0) || (column < 0) || (column2 < 0) || (row >= ResolutionConfig.padY)
                || (row2 >= ResolutionConfig.padY) || (column >= ResolutionConfig.padX) || (column2 >= ResolutionConfig.padX)) {
            activity.vibrate();
            activity.wheel.tintRed();
            return false;
        }
        int fallDistance = activity.game.findFallDistance(row, column);
        int fallDistance2 = activity.game.findFallDistance(row2, column2);
        // Vertical orientations lower one fall distance by one before the sign check. VERTICAL_RIGHT
        // lowers fallDistance2 and VERTICAL_LEFT lowers fallDistance, so a 0 there becomes -1 and rejects.
        if (((Arm) activity.wheel.getFirst()).getDirection() == Orientation.VERTICAL_RIGHT) {
            fallDistance2--;
        } else if (((Arm) activity.wheel.getFirst()).getDirection() == Orientation.VERTICAL_LEFT) {
            fallDistance--;
        }
        if ((fallDistance < 0) || (fallDistance2 < 0)) {
            activity.vibrate();
            activity.wheel.tintRed();
            return false;
        }
        ((Arm) activity.wheel.getFirst()).getFirst().setColumn(column);
        ((Arm) activity.wheel.getFirst()).getFirst().setRow(row + fallDistance);
        ((Arm) activity.wheel.getFirst()).getSecond().setColumn(column2);
        ((Arm) activity.wheel.getFirst()).getSecond().setRow(row2 + fallDistance2);
        // Each part now has row plus its adjusted fall distance as its row (row 2 with distance 3 gives 5),
        // and both go into the grid before the task is posted.
        activity.game.placeTile(((Arm) activity.wheel.getFirst()).getFirst());
        activity.game.placeTile(((Arm) activity.wheel.getFirst()).getSecond());
        // The task receives the unadjusted rows together with the adjusted values, not the stored
        // rows.
        activity.a(new DoubleFallRunnable(this, firstSprite, secondSprite, column, row, column2, row2, fallDistance, fallDistance2));
        return true;
    }


}
