// Stands in for the game engine (AndEngine) API: Entity, the base of scenes, sprites, texts and rectangles.
package org.anddev.andengine.b;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.b.a.IEntityModifier;

/**
 * Position (top-left corner, relative to the parent), rotation, scale, colour, visibility, children and
 * entity modifiers. Nothing is drawn; the update loop runs the modifiers and the children.
 */
public class Entity implements b_2 {

	protected float x;
	protected float y;
	protected float rotation;
	protected float rotationCenterX;
	protected float rotationCenterY;
	protected float scaleX = 1;
	protected float scaleY = 1;
	protected float scaleCenterX;
	protected float scaleCenterY;
	protected float red = 1;
	protected float green = 1;
	protected float blue = 1;
	protected float alpha = 1;
	protected boolean visible = true;
	protected boolean ignoreUpdate;
	private Entity parent;
	private final List<Entity> children = new ArrayList<Entity>();
	private final List<IEntityModifier> modifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		this.x = pX;
		this.y = pY;
	}

	// ----- visibility and updating

	/** setVisible */
	public void c(final boolean pVisible) {
		this.visible = pVisible;
	}

	/** isVisible */
	public boolean o() {
		return this.visible;
	}

	/** setIgnoreUpdate: the entity, its modifiers and its children are not updated. */
	public void d(final boolean pIgnoreUpdate) {
		this.ignoreUpdate = pIgnoreUpdate;
	}

	// ----- position, rotation, scale, colour

	/** getX */
	public float q() {
		return this.x;
	}

	/** getY */
	public float r() {
		return this.y;
	}

	/** setPosition */
	public void c(final float pX, final float pY) {
		this.x = pX;
		this.y = pY;
	}

	/** setRotation, in degrees around the rotation centre. */
	public void c(final float pRotation) {
		this.rotation = pRotation;
	}

	/** getRotation */
	public float s() {
		return this.rotation;
	}

	/** setScaleX */
	public void d(final float pScaleX) {
		this.scaleX = pScaleX;
	}

	/** setScaleY */
	public void e(final float pScaleY) {
		this.scaleY = pScaleY;
	}

	/** setScale */
	@Override
	public void f(final float pScale) {
		this.scaleX = pScale;
		this.scaleY = pScale;
	}

	/** setScaleCenter */
	public void e(final float pScaleCenterX, final float pScaleCenterY) {
		this.scaleCenterX = pScaleCenterX;
		this.scaleCenterY = pScaleCenterY;
	}

	/** setAlpha */
	public void g(final float pAlpha) {
		this.alpha = pAlpha;
	}

	/** setColor(r, g, b) */
	public void a(final float pRed, final float pGreen, final float pBlue) {
		this.red = pRed;
		this.green = pGreen;
		this.blue = pBlue;
	}

	/** setColor(r, g, b, alpha) */
	public void a(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		a(pRed, pGreen, pBlue);
		this.alpha = pAlpha;
	}

	/** The colour as drawn: red, green, blue and alpha clamped to 0..1. */
	public float[] getColor() {
		return new float[] { clamp(this.red), clamp(this.green), clamp(this.blue), clamp(this.alpha) };
	}

	private static float clamp(final float pValue) {
		return Math.max(0, Math.min(1, pValue));
	}

	// ----- children

	/** hasParent */
	public boolean p() {
		return this.parent != null;
	}

	public Entity getParent() {
		return this.parent;
	}

	/** attachChild; an entity has one parent at most. */
	public void b(final b_2 pEntity) {
		a(pEntity, this.children.size());
	}

	/** attachChild at an index of the child list. */
	public void a(final b_2 pEntity, final int pIndex) {
		final Entity child = (Entity) pEntity;
		if (child.parent != null) {
			throw new IllegalStateException("The entity already has a parent: " + child);
		}
		this.children.add(pIndex, child);
		child.parent = this;
	}

	/** detachChild; returns whether the entity was a child of this one. */
	public boolean c(final b_2 pEntity) {
		final Entity child = (Entity) pEntity;
		if (child == null || child.parent != this) {
			return false;
		}
		this.children.remove(child);
		child.parent = null;
		child.k();
		return true;
	}

	/** detachChildren */
	public void v() {
		for (final Entity child : new ArrayList<Entity>(this.children)) {
			c(child);
		}
	}

	/** detachSelf */
	public void u() {
		if (this.parent != null) {
			this.parent.c(this);
		}
	}

	/** getChildCount */
	public int t() {
		return this.children.size();
	}

	public Entity getChild(final int pIndex) {
		return this.children.get(pIndex);
	}

	/** onDetached: called when this entity is detached from its parent. */
	public void k() {
	}

	// ----- entity modifiers

	/** registerEntityModifier */
	@Override
	public void a(final IEntityModifier pModifier) {
		this.modifiers.add(pModifier);
	}

	// ----- update

	/** Called once a frame by the parent (or the engine, for the scene). */
	public void onUpdate(final float pSecondsElapsed) {
		if (!this.ignoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(this.modifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished() && modifier.isRemoveWhenFinished()) {
				this.modifiers.remove(modifier);
			}
		}
		for (final Entity child : new ArrayList<Entity>(this.children)) {
			if (child.parent == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	// ----- coordinates

	/** Maps a point of this entity's own space into its parent's space (in place). */
	private void localToParent(final float[] pPoint) {
		if (this.scaleX != 1 || this.scaleY != 1) {
			pPoint[0] = this.scaleCenterX + (pPoint[0] - this.scaleCenterX) * this.scaleX;
			pPoint[1] = this.scaleCenterY + (pPoint[1] - this.scaleCenterY) * this.scaleY;
		}
		rotate(pPoint, this.rotation);
		pPoint[0] += this.x;
		pPoint[1] += this.y;
	}

	/** The inverse of localToParent (in place); NaN when a scale of 0 makes it singular. */
	private void parentToLocal(final float[] pPoint) {
		pPoint[0] -= this.x;
		pPoint[1] -= this.y;
		rotate(pPoint, -this.rotation);
		if (this.scaleX != 1 || this.scaleY != 1) {
			pPoint[0] = this.scaleX == 0 ? Float.NaN : this.scaleCenterX + (pPoint[0] - this.scaleCenterX) / this.scaleX;
			pPoint[1] = this.scaleY == 0 ? Float.NaN : this.scaleCenterY + (pPoint[1] - this.scaleCenterY) / this.scaleY;
		}
	}

	/** Turns a point (in place) by the given degrees around the rotation centre. */
	private void rotate(final float[] pPoint, final float pDegrees) {
		if (pDegrees != 0) {
			final double rad = Math.toRadians(pDegrees);
			final float cos = (float) Math.cos(rad);
			final float sin = (float) Math.sin(rad);
			final float dx = pPoint[0] - this.rotationCenterX;
			final float dy = pPoint[1] - this.rotationCenterY;
			pPoint[0] = this.rotationCenterX + dx * cos - dy * sin;
			pPoint[1] = this.rotationCenterY + dx * sin + dy * cos;
		}
	}

	/** Local coordinates to scene coordinates, through every parent. */
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		final float[] point = { pX, pY };
		for (Entity entity = this; entity != null; entity = entity.parent) {
			entity.localToParent(point);
		}
		return point;
	}

	/** Scene coordinates to local coordinates, through every parent. */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final List<Entity> chain = new ArrayList<Entity>();
		for (Entity entity = this; entity != null; entity = entity.parent) {
			chain.add(0, entity);
		}
		final float[] point = { pX, pY };
		for (final Entity entity : chain) {
			entity.parentToLocal(point);
		}
		return point;
	}
}
