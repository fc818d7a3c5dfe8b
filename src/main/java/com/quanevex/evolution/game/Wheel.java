/*
 * Drives a control built from two Arms: the active one from getFirst, shown on primaryLayer, and
 * the next one from getSecond, on secondaryLayer. rotateWheel turns the active closed arm from
 * touch angles measured around a fixed point. It moves the arm's two node sprites in proportion to
 * the angle, commits a direction change at each 90 degrees and snaps the sprites to a layout on
 * release. onTouch drags the arm's sprites by the finger offset and asks the controller on release
 * whether to keep the result or restore the layout. switchState promotes the next arm to active
 * and rebuilds both layers.
 */
package com.quanevex.evolution.game;

import android.view.MotionEvent;

import com.quanevex.evolution.ResolutionConfig;
import com.quanevex.evolution.VisibilityHelper;
import com.quanevex.game.Link;
import com.quanevex.game.Orientation;
import org.anddev.andengine.b.b_2;
import org.anddev.andengine.e.a.a_2;

public class Wheel extends Link {

	private float offsetX, offsetY;
	/**
	 * Degrees: lastAngle is the reference for the current quarter turn, and currentAngle is the
	 * latest touch angle, unwrapped past the plus or minus 180 seam so their difference stays
	 * continuous.
	 */
	private double lastAngle, currentAngle;
	private float leftStartX;
	private float rightStartX;
	private float leftStartY;
	private float rightStartY;
	private float centerStartX;
	private float centerStartY;
	/**
	 * Set by a rotateWheel down event and cleared on up; move events arriving without it are
	 * ignored.
	 */
	private boolean hasStart;
	private float lastTouchX;
	private float lastTouchY;
	private boolean dragStarted;
	private double angleOffset;
	private double touchAngle;
	/**
	 * Integer half of region1's width, used as the grid step: a width of 120 gives 60, and each 90
	 * degrees of turning shifts a node sprite by one step.
	 */
	private final int half = (int) (ResolutionConfig.region1.getWidth() / 2f);
	private final int fullCircle = 360;
	private boolean clockwise = false;
	private boolean enabled = true;
	private ConditionCheck controller;
	private org.anddev.andengine.b.c.c wheelSprite;
	private org.anddev.andengine.b.f.a primaryLayer;
	private org.anddev.andengine.b.f.a secondaryLayer;
	private org.anddev.andengine.b.b.e scene;

	public Wheel(org.anddev.andengine.opengl.a.d.b textureRegion, ConditionCheck controller,
			org.anddev.andengine.b.b.e scene) {
		this.scene = scene;
		this.wheelSprite = new DelegatingTouchSprite(this,
				ResolutionConfig.progressX3, ResolutionConfig.cpowersY, textureRegion);
		this.controller = controller;
		primaryLayer = VisibilityHelper.toRectangle(ResolutionConfig.region1);
		secondaryLayer = VisibilityHelper.toRectangle(ResolutionConfig.region2);
		// Only secondaryLayer is passed to scene.b here; primaryLayer reaches that call only
		// through init.
		this.scene.b((b_2) secondaryLayer);
		primaryLayer.g(0f);
		secondaryLayer.g(0f);
	}

	public void init() {
		scene.b((b_2) primaryLayer);
	}

	/**
	 * Turns a closed active arm by dragging on the wheel; an open arm is ignored. A down event
	 * starts the gesture, a move updates it and an up ends it. Always returns true.
	 */
	final boolean rotateWheel(a_2 pSceneTouchEvent,
			float pTouchX, float pTouchY,
			org.anddev.andengine.b.c.c pSprite) {
		// Only a closed active arm can be turned; for an open arm every event falls through to
		// return true.
		if (!((Arm) getFirst()).isOpen()) {
			if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN) {
				// Offset from the touch to the point pSprite.i()/2 past (progressX3, cpowersY);
				// atan2 of it, in degrees, lies between -180 and 180.
				offsetX = pSprite.i() / 2 + ResolutionConfig.progressX3
						- pSceneTouchEvent.b();
				offsetY = pSprite.i() / 2 + ResolutionConfig.cpowersY
						- pSceneTouchEvent.c();
				lastAngle = Math.toDegrees(Math.atan2(offsetY, offsetX));
				// Later touchAngle uses the same formula, so a finger that has not moved passes
				// pSprite.c exactly the value s() returned here.
				angleOffset = Math.toDegrees(Math.atan2(offsetY, offsetX))
						- pSprite.s();
				hasStart = true;
			} else if (pSceneTouchEvent.e() == MotionEvent.ACTION_MOVE) {
				if (hasStart) {
					float moveOffsetX = pSprite.i() / 2 + ResolutionConfig.progressX3
							- pSceneTouchEvent.b();
					float moveOffsetY = pSprite.i() / 2 + ResolutionConfig.cpowersY
							- pSceneTouchEvent.c();
					currentAngle = Math.toDegrees(Math.atan2(moveOffsetY, moveOffsetX));
					// touchAngle keeps the raw atan2 value for pSprite.c, while currentAngle is
					// unwrapped below.
					touchAngle = Math.toDegrees(Math.atan2(moveOffsetY, moveOffsetX));

					pSprite.c((float) (touchAngle - angleOffset));
					if (clockwise) {
						// Crossing the seam while turning clockwise: last 170 and current -175
						// become 170 and 185, a step of 15 degrees instead of -345.
						if ((lastAngle > 0) && (currentAngle < 0))
							currentAngle += fullCircle;
						// Once both exceed 180 they are pulled back by 360 together, which keeps
						// their difference and stops them drifting upward.
						if (lastAngle > 180 && (currentAngle > 180)) {
							lastAngle -= fullCircle;
							currentAngle -= fullCircle;
						}
					} else {
						// Mirror case: last -170 and current 175 become -170 and -185, a step of
						// 15 degrees the other way.
						if ((lastAngle < 0) && (currentAngle > 0))
							currentAngle -= fullCircle;
						if (lastAngle < -180 && (currentAngle < -180)) {
							lastAngle += fullCircle;
							currentAngle += fullCircle;
						}
					}
					// detect motion direction
					if (clockwise) {
						// The flag flips as soon as the angle moves against it, so the branch
						// below sees a difference whose sign matches the flag.
						if (currentAngle < lastAngle)
							clockwise = false;
					} else {
						if (currentAngle > lastAngle)
							clockwise = true;
					}

					// dx and dy are the same value, the angle travelled scaled so that 90 degrees
					// equals half: with half 60, 30 degrees gives 20.
					float dx = (float) (((currentAngle - lastAngle) * half) / 90f);
					float dy = (float) (((currentAngle - lastAngle) * half) / 90f);
					if (clockwise) {
						switch (((Arm) getFirst()).getDirection()) {
						case HORIZONTAL_TOP:
							((Arm) getFirst()).getFirst().getSprite().c(half, dy);
							((Arm) getFirst()).getSecond().getSprite().c(dx, 0);
							break;
						case HORIZONTAL_BOTTOM:
							((Arm) getFirst()).getFirst().getSprite().c(0, half - dy);
							((Arm) getFirst()).getSecond().getSprite()
									.c(half - dx, half);
							break;
						case VERTICAL_LEFT:
							((Arm) getFirst()).getFirst().getSprite().c(dx, 0);
							((Arm) getFirst()).getSecond().getSprite()
									.c(0, half - dy);
							break;
						case VERTICAL_RIGHT:
							((Arm) getFirst()).getFirst().getSprite()
									.c(half - dx, half);
							((Arm) getFirst()).getSecond().getSprite().c(half, dy);
							break;
						}
						// A full quarter turn commits one rotateRight and makes the current angle
						// the new reference, so the offsets restart from zero.
						if ((currentAngle - lastAngle) >= 90) {
							lastAngle = currentAngle;
							Orientation dir = ((Arm) getFirst()).getDirection();
							((Arm) getFirst()).setDirection(dir.rotateRight(dir));
						}
					} else {
						// Negated so the counter-clockwise offsets are positive for a negative
						// difference: -30 degrees with half 60 gives 20.
						dx = -dx;
						dy = -dy;
						switch (((Arm) getFirst()).getDirection()) {
						case HORIZONTAL_TOP:
							((Arm) getFirst()).getFirst().getSprite()
									.c(half - dx, 0);
							((Arm) getFirst()).getSecond().getSprite().c(0, dy);
							break;
						case HORIZONTAL_BOTTOM:
							((Arm) getFirst()).getFirst().getSprite().c(dx, half);
							((Arm) getFirst()).getSecond().getSprite()
									.c(half, half - dy);
							break;
						case VERTICAL_LEFT:
							((Arm) getFirst()).getFirst().getSprite().c(0, dy);
							((Arm) getFirst()).getSecond().getSprite().c(dx, half);
							break;
						case VERTICAL_RIGHT:
							((Arm) getFirst()).getFirst().getSprite()
									.c(half, half - dy);
							((Arm) getFirst()).getSecond().getSprite()
									.c(half - dx, 0);
							break;
						}
						if ((currentAngle - lastAngle) <= -90) {
							lastAngle = currentAngle;
							Orientation dir = ((Arm) getFirst()).getDirection();
							((Arm) getFirst()).setDirection(dir.rotateLeft(dir));
						}
					}
				}
			} else if (pSceneTouchEvent.e() == MotionEvent.ACTION_UP) {
				// On release, a turn of at least 45 degrees past the reference commits one more
				// step and a smaller one is dropped. positionSprites then snaps both sprites to
				// the layout of the final direction, so 50 degrees rotates and 40 snaps back.
				hasStart = false;
				if (clockwise) {
					if ((currentAngle - lastAngle) >= 45) {
						Orientation dir = ((Arm) getFirst()).getDirection();
						((Arm) getFirst()).setDirection(dir.rotateRight(dir));
					}
				} else {
					if ((currentAngle - lastAngle) <= -45) {
						Orientation dir = ((Arm) getFirst()).getDirection();
						((Arm) getFirst()).setDirection(dir.rotateLeft(dir));
					}
				}
				positionSprites(((Arm) getFirst()).getDirection());
			}
		}
		return true;
	}

	/**
	 * An open arm passes (half/2, half/2) to its body shape's c. A closed arm gives its two
	 * sprites two of the points (0,0), (half,0), (0,half) and (half,half), chosen by direction.
	 */
	private void positionSprites(Orientation dir) {
		if (((Arm) getFirst()).isOpen()) {
			((Arm) getFirst()).getBody().getShape().c(half / 2, half / 2);
		} else {
			switch (dir) {
			case HORIZONTAL_TOP:
				((Arm) getFirst()).getFirst().getSprite().c(half, 0);
				((Arm) getFirst()).getSecond().getSprite().c(0, 0);
				break;
			case HORIZONTAL_BOTTOM:
				((Arm) getFirst()).getFirst().getSprite().c(0, half);
				((Arm) getFirst()).getSecond().getSprite().c(half, half);
				break;
			case VERTICAL_LEFT:
				((Arm) getFirst()).getFirst().getSprite().c(0, 0);
				((Arm) getFirst()).getSecond().getSprite().c(0, half);
				break;
			case VERTICAL_RIGHT:
				((Arm) getFirst()).getFirst().getSprite().c(half, half);
				((Arm) getFirst()).getSecond().getSprite().c(half, 0);
				break;
			}
		}
	}

	public org.anddev.andengine.b.d.c getSprite() {
		return wheelSprite;
	}

	/**
	 * With doScale, passes half divided by sprite.c() to d and half divided by sprite.d() to e, so
	 * half 60 and a value of 120 give 0.5. Otherwise it passes 1f to f.
	 */
	private void scaleSprite(org.anddev.andengine.b.c.d sprite, boolean doScale) {
		if (doScale) {
			sprite.d(half / sprite.c());
			sprite.e(half / sprite.d());
		} else
			sprite.f(1f);
	}

	/**
	 * Applies scaleSprite to whichever parts the active arm has. When unscaling a closed arm, one
	 * sprite is then given coordinates taken from the other sprite, chosen by direction.
	 */
	public void applyScale(boolean doScale) {
		if (((Arm) getFirst()).isOpen()) {
			scaleSprite(((Arm) getFirst()).getBody().getShape(), doScale);
		} else {
			scaleSprite(((Arm) getFirst()).getFirst().getSprite(), doScale);
			scaleSprite(((Arm) getFirst()).getSecond().getSprite(), doScale);
			if (!doScale) {
				switch (((Arm) getFirst()).getDirection()) {
				case HORIZONTAL_TOP:
					((Arm) getFirst())
							.getFirst()
							.getSprite()
							.c(((Arm) getFirst()).getSecond().getSprite().i(),
									((Arm) getFirst()).getFirst().getSprite().r());
					break;
				case HORIZONTAL_BOTTOM:
					((Arm) getFirst())
							.getSecond()
							.getSprite()
							.c(((Arm) getFirst()).getFirst().getSprite().i(),
									((Arm) getFirst()).getSecond().getSprite().r());
					break;
				case VERTICAL_LEFT:
					((Arm) getFirst())
							.getSecond()
							.getSprite()
							.c(((Arm) getFirst()).getSecond().getSprite().q(),
									((Arm) getFirst()).getFirst().getSprite().D());
					break;
				case VERTICAL_RIGHT:
					((Arm) getFirst())
							.getFirst()
							.getSprite()
							.c(((Arm) getFirst()).getFirst().getSprite().q(),
									((Arm) getFirst()).getSecond().getSprite().D());
					break;
				}

			}
		}
	}

	/**
	 * Passes every present node sprite or body shape of the active arm to primaryLayer.c and of
	 * the next arm to secondaryLayer.c; null arms and null parts are skipped.
	 */
	public void detachArmSprites() {
		if (getFirst() != null) {
			if (((Arm) getFirst()).getFirst() != null)
				primaryLayer.c(((Arm) getFirst()).getFirst()
						.getSprite());
			if (((Arm) getFirst()).getSecond() != null)
				primaryLayer.c(((Arm) getFirst()).getSecond()
						.getSprite());
			if (((Arm) getFirst()).getBody() != null)
				primaryLayer.c(((Arm) getFirst()).getBody().getShape());
		}
		if (getSecond() != null) {
			if (((Arm) getSecond()).getFirst() != null)
				secondaryLayer.c(((Arm) getSecond()).getFirst()
						.getSprite());
			if (((Arm) getSecond()).getSecond() != null)
				secondaryLayer.c(((Arm) getSecond()).getSecond()
						.getSprite());
			if (((Arm) getSecond()).getBody() != null)
				secondaryLayer.c(((Arm) getSecond()).getBody().getShape());
		}
	}

	/**
	 * Adds the offset to the values stored by saveSpritePositions: saved (10, 20) and an offset of
	 * (5, -3) give (15, 17).
	 */
	public void moveSprites(float x, float y) {
		if (!((Arm) getFirst()).isOpen()) {
			((Arm) getFirst()).getFirst().getSprite()
					.c(leftStartX + x, leftStartY + y);
			((Arm) getFirst()).getSecond().getSprite()
					.c(rightStartX + x, rightStartY + y);
		} else {
			((Arm) getFirst()).getBody().getShape()
					.c(centerStartX + x, centerStartY + y);
		}
	}

	/**
	 * Must run at the start of a drag, because moveSprites offsets from these stored values rather
	 * than from the sprites' current ones.
	 */
	public void saveSpritePositions() {
		if (!((Arm) getFirst()).isOpen()) {
			leftStartX = ((Arm) getFirst()).getFirst().getSprite()
					.q();
			rightStartX = ((Arm) getFirst()).getSecond()
					.getSprite().q();
			leftStartY = ((Arm) getFirst()).getFirst().getSprite()
					.r();
			rightStartY = ((Arm) getFirst()).getSecond()
					.getSprite().r();
		} else {
			centerStartX = ((Arm) getFirst()).getBody().getShape()
					.q();
			centerStartY = ((Arm) getFirst()).getBody().getShape()
					.r();
		}
	}

	public boolean onTouch(a_2 pSceneTouchEvent) {
		// While disabled only the touch point is recorded, so nothing moves.
		if (!getEnabled()) {
			lastTouchX = pSceneTouchEvent.b();
			lastTouchY = pSceneTouchEvent.c();
		} else {
			if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN) {
				scene.b((org.anddev.andengine.b.b.a_2) wheelSprite);
				applyScale(false);
				lastTouchX = pSceneTouchEvent.b();
				lastTouchY = pSceneTouchEvent.c();
				dragStarted = true;
				saveSpritePositions();
			} else if (pSceneTouchEvent.e() == MotionEvent.ACTION_MOVE) {
				applyScale(false);
				// Covers a move that arrives with no enabled down event before it, saving the
				// start positions on the first move.
				if (!dragStarted) {
					dragStarted = true;
					saveSpritePositions();
				}
				float touchX = pSceneTouchEvent.b();
				float touchY = pSceneTouchEvent.c();
				// lastTouchX and lastTouchY are not updated on move, so the offset is the total
				// since the drag began, matching the positions saved then.
				moveSprites(touchX - lastTouchX, touchY - lastTouchY);
			} else if (pSceneTouchEvent.e() == MotionEvent.ACTION_UP) {
				dragStarted = false;
				scene.a((org.anddev.andengine.b.b.a_2) wheelSprite);

				// On release the controller decides: if satisfied the wheel tint is cleared; otherwise it
				// is re-enabled, rescaled and its nodes are laid out again.
				if (controller.isSatisfied()) {
					clearTint();
				} else {
					setEnabled(true);
					applyScale(true);
					positionSprites(((Arm) getFirst()).getDirection());
				}
			}
		}
		return true;
	}

	public void tintRed() {
		wheelSprite.a(3f, 1f, 1f);
	}

	public void clearTint() {
		wheelSprite.a(1f, 1f, 1f);
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * The old next arm is copied into the active slot and its direction reset to VERTICAL_LEFT.
	 * That matches the layout rebuildLayers gives a closed active arm: first sprite at (0,0),
	 * second at (0,half). The old next arm and nextArm must both be non-null, since both are
	 * dereferenced.
	 */
	public void switchState(Arm nextArm) {
		setFirst(new Arm((Arm) getSecond()));
		setSecond(nextArm);
		if (getFirst() != null)
			((Arm) getFirst()).setDirection(Orientation.VERTICAL_LEFT);
		rebuildLayers();

	}

	/**
	 * The next arm is rebuilt first, then the active one. Each part gets its start coordinates,
	 * a(7) and e(0, 0), is scaled to the grid step and is handed to its layer's b. An open next
	 * arm's body gets (0, half/2), and an open active one (half/2, half/2).
	 */
	private void rebuildLayers() {
		if (((Arm) getSecond()).isOpen()) {
			((Arm) getSecond()).getBody().getShape().c(0, half / 2);
			((Arm) getSecond()).getBody().getShape().e(0, 0);
			scaleSprite(((Arm) getSecond()).getBody().getShape(), true);

			secondaryLayer.b(((Arm) getSecond()).getBody().getShape());
		} else {
			((Arm) getSecond()).getFirst().getSprite().c(0, 0);
			((Arm) getSecond()).getFirst().getSprite().a(7);
			((Arm) getSecond()).getFirst().getSprite().e(0, 0);
			scaleSprite(((Arm) getSecond()).getFirst().getSprite(), true);
			secondaryLayer
					.b(((Arm) getSecond()).getFirst().getSprite());
			((Arm) getSecond()).getSecond().getSprite().c(0, half);
			((Arm) getSecond()).getSecond().getSprite().a(7);
			((Arm) getSecond()).getSecond().getSprite().e(0, 0);
			scaleSprite(((Arm) getSecond()).getSecond()
					.getSprite(), true);
			secondaryLayer.b(((Arm) getSecond()).getSecond().getSprite());
		}

		if (((Arm) getFirst()).isOpen()) {
			((Arm) getFirst()).getBody().getShape().c(half / 2, half / 2);
			((Arm) getFirst()).getBody().getShape().e(0, 0);
			scaleSprite(((Arm) getFirst()).getBody().getShape(), true);

			primaryLayer.b(((Arm) getFirst()).getBody().getShape());
		} else {
			((Arm) getFirst()).getFirst().getSprite().c(0, 0);
			((Arm) getFirst()).getFirst().getSprite().a(7);
			((Arm) getFirst()).getFirst().getSprite().e(0, 0);
			scaleSprite(((Arm) getFirst()).getFirst().getSprite(), true);
			primaryLayer.b(((Arm) getFirst()).getFirst()
					.getSprite());
			((Arm) getFirst()).getSecond().getSprite().c(0, half);
			((Arm) getFirst()).getSecond().getSprite().a(7);
			((Arm) getFirst()).getSecond().getSprite().e(0, 0);
			scaleSprite(((Arm) getFirst()).getSecond().getSprite(), true);
			primaryLayer.b(((Arm) getFirst()).getSecond()
					.getSprite());
		}

	}

}
