package com.quanevex.evolution;

import com.quanevex.evolution.geom.Region;

import org.anddev.andengine.b.d.c;
import org.anddev.andengine.b.f.a;

public class VisibilityHelper {
	/**
	 * The two flags always get opposite values: c receives flag and d its negation.
	 */
	public static void setFlagsExclusive(c entity, boolean flag) {
		entity.c(flag);
		entity.d(!flag);
	}
	
	public static void setEnabled(c entity) {
		setFlagsExclusive(entity, true);
	}
	
	public static void setDisabled(c entity) {
		setFlagsExclusive(entity, false);
	}
	
	public static org.anddev.andengine.opengl.a.b.b.a.a createDefaultRange() {
		return new org.anddev.andengine.opengl.a.b.b.a.a(0, 1);
	}
	
	public static a toTextureRegion(Region reg) {
		// A null region yields null rather than a texture region.
		return reg != null ? new a(reg.getX(), reg.getY(), reg.getWidth(), reg.getHeight()) : null;
	}
}
