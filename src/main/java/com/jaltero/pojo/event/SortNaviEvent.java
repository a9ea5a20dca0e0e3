/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.jaltero.pojo.event;

public class SortNaviEvent {
}
