/*
 * A Connector in one of two forms: closed, linking a first and a second ShapeNode, or open,
 * holding a single BodyNode, with isOpen telling callers which fields are set. The copy
 * constructor copies only the open flag and the references that match it, so the copy shares the
 * same node objects.
 */
package com.quanevex.evolution.game;

import com.quanevex.game.Connector;

public class Arm extends Connector {

	private ShapeNode first;
	private ShapeNode second;
	private BodyNode body;

	public Arm(ShapeNode first, ShapeNode second) {
		this.first = first;
		this.second = second;
		setOpen(false);
	}

	public Arm(BodyNode body) {
		setOpen(true);
		setBody(body);
	}

	public Arm(Arm other) {
		setOpen(other.isOpen());
		if (other.isOpen()) {
			setBody(other.getBody());
		} else {
			setFirst(other.getFirst());
			setSecond(other.getSecond());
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
