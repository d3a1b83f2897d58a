/*
 * Mutable field that stays null until set; nothing here synchronizes access to it.
 */
package unnamed;

/**
 * Holds the controller thread that ActionDispatcher.fetchResult starts.
 */
public final class ControllerHolder
{
	public Thread controller;
}
