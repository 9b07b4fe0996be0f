/*
 * Carries invitation counters as plain ints with getters and setters; none is computed from
 * another, so leftLesson is not kept equal to totalLesson minus exchangedLesson.
 */
package com.evmetro.entity.course;

public class InviteStatisticalInfo {

	/**
	 * Unset counters read as 0, the int default.
	 */
	private int totalLesson;
	private int exchangedLesson;
	private int leftLesson;
	private int totalNum;
	private int currentMonthNum;

	public int getTotalLesson() {
		return totalLesson;
	}

	public void setTotalLesson(int totalLesson) {
		this.totalLesson = totalLesson;
	}

	public int getExchangedLesson() {
		return exchangedLesson;
	}

	public void setExchangedLesson(int exchangedLesson) {
		this.exchangedLesson = exchangedLesson;
	}

	public int getLeftLesson() {
		return leftLesson;
	}

	public void setLeftLesson(int leftLesson) {
		this.leftLesson = leftLesson;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public int getCurrentMonthNum() {
		return currentMonthNum;
	}

	public void setCurrentMonthNum(int currentMonthNum) {
		this.currentMonthNum = currentMonthNum;
	}
}
