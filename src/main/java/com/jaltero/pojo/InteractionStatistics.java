/*
 * Holds interaction counters for one item (comments, forwards, likes, views and reads), each
 * paired with an increment field, in a plain bean with direct getters and setters.
 */
package com.jaltero.pojo;

/**
 * 互动数的对象
 *
 */
public class InteractionStatistics {

	/**
	 * 评论数
	 */
	private Long commentCount;
	
	/**
	 * 单位时间内评论的增量
	 */
	private Long commentCountIncrement;
	
	/**
	 * 转发数
	 */
	private Long forwardCount;
	
	/**
	 * 单位时间内转发的增量
	 */
	private Long forwardCountIncrement;
	
	/**
	 * 点赞数
	 */
	private Long likesCount;
	
	/**
	 * 单位时间内点赞的增量
	 */
	private Long likesCountIncrement;
	
	/**
	 * 浏览数
	 */
	private Long lookingCount;
	
	/**
	 * 浏览数的增量
	 */
	private Long lookingCountIncrement;
	
	/**
	 * 阅读数
	 */
	private Long readCount;
	
	/**
	 * 阅读数的增量
	 */
	private Long readCountIncrement;

	/**
	 * Every field is a boxed Long that stays null until its setter runs, so a caller summing
	 * counts must handle null itself, or the unboxing throws a NullPointerException.
	 */
	public Long getCommentCount() {
		return commentCount;
	}

	/**
	 * Each increment is stored on its own and is not computed from the matching count, so calling
	 * setCommentCount leaves commentCountIncrement unchanged.
	 */
	public Long getCommentCountIncrement() {
		return commentCountIncrement;
	}

	public Long getForwardCount() {
		return forwardCount;
	}

	public Long getForwardCountIncrement() {
		return forwardCountIncrement;
	}

	public Long getLikesCount() {
		return likesCount;
	}

	public Long getLikesCountIncrement() {
		return likesCountIncrement;
	}

	public Long getLookingCount() {
		return lookingCount;
	}

	public Long getLookingCountIncrement() {
		return lookingCountIncrement;
	}

	public Long getReadCount() {
		return readCount;
	}

	public Long getReadCountIncrement() {
		return readCountIncrement;
	}

	/**
	 * Setters accept null, which returns the counter to its unset state.
	 */
	public void setCommentCount(Long commentCount) {
		this.commentCount = commentCount;
	}

	public void setCommentCountIncrement(Long commentCountIncrement) {
		this.commentCountIncrement = commentCountIncrement;
	}

	public void setForwardCount(Long forwardCount) {
		this.forwardCount = forwardCount;
	}

	public void setForwardCountIncrement(Long forwardCountIncrement) {
		this.forwardCountIncrement = forwardCountIncrement;
	}

	public void setLikesCount(Long likesCount) {
		this.likesCount = likesCount;
	}

	public void setLikesCountIncrement(Long likesCountIncrement) {
		this.likesCountIncrement = likesCountIncrement;
	}

	public void setLookingCount(Long lookingCount) {
		this.lookingCount = lookingCount;
	}

	public void setLookingCountIncrement(Long lookingCountIncrement) {
		this.lookingCountIncrement = lookingCountIncrement;
	}

	public void setReadCount(Long readCount) {
		this.readCount = readCount;
	}

	public void setReadCountIncrement(Long readCountIncrement) {
		this.readCountIncrement = readCountIncrement;
	}
}
