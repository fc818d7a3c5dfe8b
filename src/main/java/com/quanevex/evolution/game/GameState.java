/*
 * Holds one game's data as plain fields: the board, the current and next type pairs with their
 * bonus flags and bonus types, level, score, two super scores, a continuing flag, a motion value
 * and a padY by padX grid of raw element values. SettingsStore.saveGame reads the board's tiles,
 * while loadGame fills only the grid and leaves the board null. A restored state therefore has to
 * be turned back into a board by whoever receives it.
 */
package com.quanevex.evolution.game;

import com.quanevex.evolution.ResolutionConfig;
import com.quanevex.game.Board;

public class GameState {
	/**
	 * Null on a new or loaded state until setBoard is called; saveGame dereferences it without a
	 * check.
	 */
	private Board board;
	private boolean currentBonus;
	private boolean nextBonus;
	private int currentTypeA;
	private int currentTypeB;
	private int currentBonusType;
	private int nextTypeA;
	private int nextTypeB;
	private int nextBonusType;
	/**
	 * Starts at 1 and score at 0, the same defaults loadGame uses for missing keys.
	 */
	private int level = 1;
	private int score = 0;
	private boolean continuing;
	private long motion;
	private int superScore;
	private int superDisScore;

	/**
	 * The first index runs over padY and the second over padX, and every cell starts at zero.
	 * setElements swaps in the caller's array without copying it or checking its size, and
	 * getElements hands out the live array.
	 */
	private int[][] elements = new int[ResolutionConfig.padY][ResolutionConfig.padX];

	public GameState() {
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int[][] getElements() {
		return elements;
	}

	public void setElements(int[][] elements) {
		this.elements = elements;
	}

	public Board getBoard() {
		return board;
	}

	public void setBoard(Board board) {
		this.board = board;
	}

	public boolean getCurrentBonus() {
		return currentBonus;
	}

	public void setCurrentBonus(boolean currentBonus) {
		this.currentBonus = currentBonus;
	}

	public boolean getNextBonus() {
		return nextBonus;
	}

	public void setNextBonus(boolean nextBonus) {
		this.nextBonus = nextBonus;
	}

	public int getCurrentTypeA() {
		return currentTypeA;
	}

	public void setCurrentTypeA(int currentTypeA) {
		this.currentTypeA = currentTypeA;
	}

	public int getCurrentTypeB() {
		return currentTypeB;
	}

	public void setCurrentTypeB(int currentTypeB) {
		this.currentTypeB = currentTypeB;
	}

	public int getCurrentBonusType() {
		return currentBonusType;
	}

	public void setCurrentBonusType(int currentBonusType) {
		this.currentBonusType = currentBonusType;
	}

	public int getNextTypeA() {
		return nextTypeA;
	}

	public void setNextTypeA(int nextTypeA) {
		this.nextTypeA = nextTypeA;
	}

	public int getNextTypeB() {
		return nextTypeB;
	}

	public void setNextTypeB(int nextTypeB) {
		this.nextTypeB = nextTypeB;
	}

	public int getNextBonusType() {
		return nextBonusType;
	}

	public void setNextBonusType(int nextBonusType) {
		this.nextBonusType = nextBonusType;
	}

	public boolean isContinuing() {
		return continuing;
	}

	public void setContinuing(boolean continuing) {
		this.continuing = continuing;
	}

	public long getMotion() {
		return motion;
	}

	public void setMotion(long motion) {
		this.motion = motion;
	}

	public int getSuperScore() {
		return superScore;
	}

	public void setSuperScore(int superScore) {
		this.superScore = superScore;
	}

	public int getSuperDisScore() {
		return superDisScore;
	}

	public void setSuperDisScore(int superDisScore) {
		this.superDisScore = superDisScore;
	}

}
