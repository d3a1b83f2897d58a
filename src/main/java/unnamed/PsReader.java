/*
 * One class that fills several roles, selected by the kind field and by which constructor ran.
 * Kind 0 searches a pack-based byte stream for the pack whose clock reference is nearest a target
 * time. Kind 1 Base64-encodes written bytes and hands back the text from toString. The remaining
 * methods dispatch an event, deliver a failure or accept values. first and second hold different
 * objects for each role and are cast at each use, so calling a method meant for another role
 * throws ClassCastException.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PsReader implements TimestampSearcher, ResultCallback, ValueConsumer, Command {
    public Object first;
    public Object second;
    public final int kind;

    /**
     * Kind 0: first converts clock values to microseconds, and second is the scratch buffer that
     * searchForTimestamp fills.
     */
    public PsReader(ClockAdjuster adjuster) { kind = 0; first = adjuster; second = new ParseBuffer(); }

    /**
     * Kind 1: the Base64 stream writes its output into the byte stream held in first.
     */
    public PsReader() { kind = 1; first = new ByteArrayOutputStream(4096); second = new Base64OutputStream((ByteArrayOutputStream) first, 10); }

    @Override public final TimestampMatch searchForTimestamp(final SeekInput input, final long targetTimestamp) throws IOException {
      long startingOffset = input.position;
      // Peeks at most 20,000 bytes without consuming them; for example, position 995,000 of a
      // 1,000,000-byte input gives 5,000.
      int bytesToCheck = (int) Math.min(20_000L, input.length - startingOffset);
      ((ParseBuffer) this.second).reset(bytesToCheck);
      input.peekFully(((ParseBuffer) this.second).data, 0, bytesToCheck, false);
      ParseBuffer buffer = (ParseBuffer) this.second;
      // Both offsets are relative to the peeked window. scrUs keeps the latest time found below
      // the target, and the sentinel means none has been found yet.
      int endOfLastPack = -1;
      long scrUs = -9223372036854775807L;
      int lastScrPosition = -1;

      // Search for a pack header containing a timestamp.
      while (true) {
          // Ensure 4 bytes are readable which will be the start code.
          if (buffer.limit - buffer.position < 4) {
              // When the window runs out, a time found earlier yields a type -2 match at the end
              // of the last pack; otherwise the result is NO_MATCH.
              return scrUs != -9223372036854775807L ? new TimestampMatch(-2, scrUs, startingOffset + endOfLastPack) : TimestampMatch.NO_MATCH;
          }
          // Anything other than 442, the value checked as the pack start, moves the scan on by one
          // byte, so packs are found at any alignment.
          if (ByteReader.peekInt(buffer.position, buffer.data) != 442) {
              buffer.skip(1);
              continue;
          }
          // Skip the start code.
          buffer.skip(4);
          long scrValue = PackHeaderReader.readScr(buffer);
          if (scrValue != -9223372036854775807L) {
              long timeUs = ((ClockAdjuster) this.first).toTimeUs(scrValue);
              // Example with target 5,000,000: a time of 4,950,000 is within 100,000 below it and
              // matches this pack. A time of 4,800,000 is recorded and scanning continues. A first
              // time above the target gives type -1 at the window start; a later one points back
              // at the previously recorded pack.
              if (timeUs > targetTimestamp) {
                  return scrUs == -9223372036854775807L ? new TimestampMatch(-1, timeUs, startingOffset) : TimestampMatch.at(startingOffset + lastScrPosition);
              } else if (100000 + timeUs > targetTimestamp) {
                  return TimestampMatch.at(startingOffset + buffer.position);
              }
              scrUs = timeUs;
              lastScrPosition = buffer.position;
          }
          // Skip the pack header to avoid scanning it for false start codes.
          int endOfStuffing = buffer.limit;
          packSkipped: {
              incomplete: {
                  // Remaining header is scr (6) + program_mux_rate (3) + stuffing length field (1) = 10 bytes.
                  if (endOfStuffing - buffer.position >= 10) {
                      buffer.skip(9);
                      // Only the low three bits count, so between 0 and 7 stuffing bytes are
                      // skipped.
                      int stuffingLength = buffer.readUnsignedByte() & 7;
                      if (buffer.limit - buffer.position >= stuffingLength) {
                          buffer.skip(stuffingLength);
                          if (buffer.limit - buffer.position >= 4) {
                              // Skip a system header if one follows.
                              if (ByteReader.peekInt(buffer.position, buffer.data) == 443) {
                                  buffer.skip(4);
                                  // The two bytes after the system header's start code give its
                                  // remaining length; if fewer bytes remain, the rest of the
                                  // window is abandoned.
                                  int headerLength = buffer.readUnsignedShort();
                                  if (buffer.limit - buffer.position < headerLength) {
                                      break incomplete;
                                  }
                                  buffer.skip(headerLength);
                              }
                              // Skip PES packets until another kind of start code is reached.
                              while (true) {
                                  if (buffer.limit - buffer.position < 4) {
                                      break packSkipped;
                                  }
                                  int startCodeCheck = ByteReader.peekInt(buffer.position, buffer.data);
                                  // A 442, a 441, or any word whose first three bytes are not 00
                                  // 00 01 ends the skipping, and the outer loop resumes from here.
                                  if (startCodeCheck == 442 || startCodeCheck == 441 || startCodeCheck >>> 8 != 1) {
                                      break packSkipped;
                                  }
                                  buffer.skip(4);
                                  if (buffer.limit - buffer.position < 2) {
                                      break;
                                  }
                                  int pesLength = buffer.readUnsignedShort();
                                  // Clamping to the limit keeps an overlong length inside the
                                  // window; the next pass then sees fewer than 4 bytes and stops.
                                  buffer.setPosition(Math.min(buffer.limit, buffer.position + pesLength));
                              }
                          }
                      }
                  }
              }
              buffer.setPosition(endOfStuffing);
          }
          // Recorded after every pack, whether fully skipped or cut off at the window end, and
          // reported by the type -2 result.
          endOfLastPack = buffer.position;
      }
    }

    @Override public final String toString() {
      switch(this.kind) {
        case 1:
          String packet = "";
          // Closing the Base64 stream first pushes its pending encoded bytes into the byte stream,
          // whose text then becomes the result.
          try {
              ((Base64OutputStream) this.second).close();
          } catch (IOException e) {
              AdsLogger.warn("HashManager: Unable to convert to Base64.", e);
          }
          try {
              ((ByteArrayOutputStream) this.first).close();
              packet = ((ByteArrayOutputStream) this.first).toString();
          } catch (final IOException e) {
              AdsLogger.warn("HashManager: Unable to convert to Base64.", e);
              packet = "";
          } finally {
              // Both fields are cleared, so this conversion works only once per instance.
              this.first = null;
              this.second = null;
          }
          return packet;
      }
      // Every kind except 1 falls back to Object.toString.
      return super.toString();
    }

    /**
     * Generic constructor: execute expects a ListenerRef and AdEventData here, and onFailure
     * expects a ResultSink and OperationResult.
     */
    public PsReader(final Object first, final int kind, final Object second) { this.kind = kind; this.first = first; this.second = second; }

    /**
     * Kind 2 leaves second null.
     */
    public PsReader(final AdSession session) { kind = 2; first = session; }

    @Override public final void accept(final Object o) {
      switch(this.kind) {
        case 5: {
          // Both branches only cast, so a non-ConsumedValue throws ClassCastException and anything
          // else is ignored.
          ConsumedValue value = (ConsumedValue) o;
          return;
        }
        default: {
          ConsumedValue value = (ConsumedValue) o;
          return;
        }
      }
    }

    @Override public final void onSuccess(final Object o) {} 
    /**
     * After a seek, the scratch buffer is rewrapped around ArrayBinarySearch.emptyBytes with
     * length argument 0.
     */
    @Override public final void seekFinished() { ((ParseBuffer) this.second).wrap(0, ArrayBinarySearch.emptyBytes); }

    @Override public final void execute() {
      try {
        final ListenerRef listenerRef = (ListenerRef) this.first;
        final AdEventData eventData = (AdEventData) this.second;

        listenerRef.listener.dispatch(eventData);
      } catch (Throwable thrown) {
        // Any Throwable from dispatch, checked ones included, leaves execute unchanged instead of
        // being wrapped.
        throw rethrow(thrown);
      }
    }

    /**
     * The error and the unsuccessful flag are both set before delivery, so the sink receives a
     * complete failed result.
     */
    @Override public final void onFailure(final Throwable error) { final ResultSink sink = (ResultSink) this.first; final OperationResult result = (OperationResult) this.second; result.setError(error); result.setSuccessful(false); sink.deliver(result); }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T erases to Throwable, so the original object is thrown. The declared return
      // type lets callers write throw rethrow(...).
      throw (T) thrown;
    }
}
