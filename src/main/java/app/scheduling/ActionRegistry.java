/*
 * Keeps at most one ProcessItem per integer request code and ends them in two ways. stop and
 * destroyAll call destroy, while cancel and replace call interruptAll. register never overwrites
 * an existing entry, whereas replace always does, after cancelling the old one.
 */
package app.scheduling;

import android.util.SparseArray;

import app.library.process.ProcessItem;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.Iterator;

public final class ActionRegistry {
  private final SparseArray<ProcessItem> actions = new SparseArray();

  private final boolean contains(int requestCode) {
    return this.actions.get(requestCode) != null;
  }

  public final void destroyAll() {
    // Walks by index up to the current size and clears only after the loop, so no entry is removed
    // while iterating.
    Iterator iterator = RangesKt.until(0, this.actions.size()).iterator();

    while(iterator.hasNext()) {
      int index = ((IntIterator)iterator).nextInt();
      ProcessItem action = (ProcessItem)this.actions.valueAt(index);
      if(action != null) {
        action.destroy();
      }
    }

    this.actions.clear();
  }

  public final void stop(int requestCode) {
    ProcessItem action = (ProcessItem)this.actions.get(requestCode);
    if(action != null) {
      action.destroy();
      this.remove(requestCode);
    }

  }

  /**
   * Returns false and keeps the existing action when the code is already taken, so a false result
   * means the new action was not stored.
   */
  public final boolean register(int requestCode, ProcessItem action) {
    Intrinsics.checkParameterIsNotNull(action, "action");
    boolean added = false;
    if(!this.contains(requestCode)) {
      this.actions.put(requestCode, action);
      added = true;
    }

    return added;
  }

  public final void remove(int requestCode) {
    this.actions.remove(requestCode);
  }

  public final void replace(int requestCode, ProcessItem action) {
    Intrinsics.checkParameterIsNotNull(action, "action");
    // Interrupts the previous action before it is dropped; with no previous entry this does
    // nothing.
    this.cancel(requestCode);
    this.actions.put(requestCode, action);
  }

  public final void cancel(int requestCode) {
    ProcessItem action = (ProcessItem)this.actions.get(requestCode);
    if(action != null) {
      action.interruptAll();
      this.remove(requestCode);
    }

  }
}
