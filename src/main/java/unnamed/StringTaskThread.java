/*
 * Thread whose run passes its message to zza of a new StringHandler(null).
 */
package unnamed;

public final class StringTaskThread extends Thread {
  public final String message;

  @Override
  public final void run() {
    new StringHandler(null).zza(message);
  }

  public StringTaskThread(String message) {
    this.message = message;
  }
}
