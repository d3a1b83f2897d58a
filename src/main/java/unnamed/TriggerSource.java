/*
 * Four constants naming trigger sources: unknown, API, gesture and debug menu.
 */
package unnamed;

public enum TriggerSource {
  UNKNOWN,
  API,
  GESTURE,
  DEBUG_MENU,
}
