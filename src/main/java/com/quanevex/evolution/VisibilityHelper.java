package com.quanevex.evolution;

import com.quanevex.evolution.geom.Region;

import org.anddev.andengine.b.d.c;
import org.anddev.andengine.b.f.a;

public class VisibilityHelper {
	/**
	 * The two flags always get opposite values: c receives active and d its negation.
	 */
	public static void setActive(c entity, boolean active) {
		entity.c(active);
		entity.d(!active);
	}
	
	public static void setEnabled(c entity) {
		setActive(entity, true);
	}
	
	public static void setDisabled(c entity) {
		setActive(entity, false);
	}
	
	public static org.anddev.andengine.opengl.a.b.b.a.a createTextureBuilder() {
		return new org.anddev.andengine.opengl.a.b.b.a.a(0, 1);
	}
	
	public static a toRectangle(Region reg) {
		// A null region yields null rather than a rectangle.
		return reg != null ? new a(reg.getX(), reg.getY(), reg.getWidth(), reg.getHeight()) : null;
	}
}
