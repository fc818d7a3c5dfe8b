package com.quanevex.evolution.game;

import com.quanevex.game.Connector;

/**
 * Either open, holding a single body node, or closed, holding a pair of shape nodes. Only the
 * fields for its mode are set; the others stay null.
 */
public class Arm extends Connector {

	private ShapeNode first;
	private ShapeNode second;
	private BodyNode body;

	public Arm(ShapeNode f, ShapeNode s) {
		first = f;
		second = s;
		setOpen(false);
	}

	public Arm(BodyNode b) {
		setOpen(true);
		setBody(b);
	}

	/**
	 * Copies references only, so both arms share the same nodes.
	 */
	public Arm(Arm a) {
		setOpen(a.isOpen());
		if (a.isOpen()) {
			setBody(a.getBody());
		} else {
			setFirst(a.getFirst());
			setSecond(a.getSecond());
		}
	}

	public ShapeNode getFirst() {
		return first;
	}

	public ShapeNode getSecond() {
		return second;
	}

	public void setFirst(ShapeNode first) {
		this.first = first;
	}

	public void setSecond(ShapeNode second) {
		this.second = second;
	}

	public BodyNode getBody() {
		return body;
	}

	public void setBody(BodyNode body) {
		this.body = body;
	}

}
