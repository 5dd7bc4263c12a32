/*
 * Turns one keyboard editing action into a change on a text-editing item: cursor moves, selection
 * changes, clipboard calls, deletions, newline or tab insertion, and undo or redo.
 * ActionTypeResolver.toIndex maps the action code to a case index. Each case then either calls a
 * movement method on the ResolvedItem given to invoke, or works through the controller's selection
 * manager, command list or history. A selection-extending case performs the same move as its plain
 * counterpart and then calls selectMovement. The shared flag is written only for a tab key in
 * single-line mode.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class EditorActionInvoker extends Lambda implements Function1 {
   public final int action;
   public final TextKeyInputHandler controller;
   public final BooleanFlag flag;

   public EditorActionInvoker(int action, TextKeyInputHandler controller, BooleanFlag flag) {
      super(1);
      this.action = action;
      this.controller = controller;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object arg) {
      // The cast throws ClassCastException if invoke receives anything other than a ResolvedItem.
      // value first holds the case index and is then reused for computed offsets.
      ResolvedItem item = (ResolvedItem)arg;
      int value = ActionTypeResolver.toIndex(this.action);
      TextValue restored = null;
      boolean hasText = false;
      switch(value) {
      // Left arrow does nothing when the text is empty. A collapsed cursor moves one step via
      // MoveLeftAction. A non-empty selection instead collapses to its visual left edge: the lower
      // offset in left-to-right text and the higher one otherwise. For example, selection 3..8
      // becomes 3..3 in LTR and 8..8 in RTL.
      case 0:
         MoveLeftAction moveLeft = MoveLeftAction.INSTANCE;
         // The cached position is dropped before anything else, even when the text is empty and no
         // move follows.
         item.state.cachedPosition = null;
         if (item.content.text.length() > 0) {
            hasText = true;
         } else {
            hasText = false;
         }

         if (hasText) {
            if (TextRanges.isCollapsed(item.selection)) {
               moveLeft.invoke(item);
            } else if (item.isLtr()) {
               value = TextRanges.getMin(item.selection);
               item.setSelection(value, value);
            } else {
               value = TextRanges.getMax(item.selection);
               item.setSelection(value, value);
            }
         }
         break;
      // Right arrow mirrors case 0. A selection collapses to the higher offset in left-to-right
      // text and to the lower one otherwise.
      case 1:
         MoveRightAction moveRight = MoveRightAction.INSTANCE;
         item.state.cachedPosition = null;
         hasText = true;
         if (item.content.text.length() <= 0) {
            hasText = false;
         }

         if (hasText) {
            if (TextRanges.isCollapsed(item.selection)) {
               moveRight.invoke(item);
            } else if (item.isLtr()) {
               value = TextRanges.getMax(item.selection);
               item.setSelection(value, value);
            } else {
               value = TextRanges.getMin(item.selection);
               item.setSelection(value, value);
            }
         }
         break;
      case 2:
         item.moveToNextWord();
         break;
      case 3:
         item.moveToPrevWord();
         break;
      case 4:
         item.moveToNextParagraph();
         break;
      case 5:
         item.moveToPrevParagraph();
         break;
      case 6:
         item.moveToLineStart();
         break;
      case 7:
         item.moveToLineEnd();
         break;
      case 8:
         item.moveToLineLeft();
         break;
      case 9:
         item.moveToLineRight();
         break;
      // Line move with -1 here and +1 in case 11. It needs both non-empty text and a non-null
      // layout result, otherwise it does nothing. The returned offset becomes a collapsed cursor.
      case 10:
         if (item.content.text.length() > 0) {
            hasText = true;
         } else {
            hasText = false;
         }

         if (hasText && item.layoutResult != null) {
            value = item.offsetByLines(item.layoutResult, -1);
            item.setSelection(value, value);
         }
         break;
      case 11:
         hasText = true;
         if (item.content.text.length() <= 0) {
            hasText = false;
         }

         if (hasText && item.layoutResult != null) {
            value = item.offsetByLines(item.layoutResult, 1);
            item.setSelection(value, value);
         }
         break;
      // Like cases 10 and 11, but the offset comes from computeOffset with item.ratio, using -1
      // here and 1 in case 13. The move is skipped when ratio is null.
      case 12:
         if (item.content.text.length() > 0) {
            hasText = true;
         } else {
            hasText = false;
         }

         if (hasText && item.ratio != null) {
            value = item.computeOffset(item.ratio, -1);
            item.setSelection(value, value);
         }
         break;
      case 13:
         hasText = true;
         if (item.content.text.length() <= 0) {
            hasText = false;
         }

         if (hasText && item.ratio != null) {
            value = item.computeOffset(item.ratio, 1);
            item.setSelection(value, value);
         }
         break;
      // Moves the cursor to offset 0 inline, clearing the cached position first. Case 15 instead
      // delegates to moveToEnd.
      case 14:
         item.state.cachedPosition = null;
         hasText = false;
         if (item.content.text.length() > 0) {
            hasText = true;
         }

         if (hasText) {
            item.setSelection(0, 0);
         }
         break;
      case 15:
         item.moveToEnd();
         break;
      // Clipboard actions go to the controller's selection manager and ignore the item; copy is
      // called with false.
      case 16:
         this.controller.selectionManager.copy(false);
         break;
      case 17:
         this.controller.selectionManager.paste();
         break;
      case 18:
         this.controller.selectionManager.cut();
         break;
      // Each delete case asks the item for the edit operations of one delete action. A null list
      // means nothing is applied; a non-null list is applied through the controller.
      case 19: {
         List<EditOperation> operations = item.createLists(DeletePrevCharAction.INSTANCE);
         if (operations != null) {
            this.controller.applyCommands(operations);
         }
         break;
      }
      case 20: {
         List<EditOperation> operations = item.createLists(DeleteNextCharAction.INSTANCE);
         if (operations != null) {
            this.controller.applyCommands(operations);
         }
         break;
      }
      case 21: {
         List<EditOperation> operations = item.createLists(DeletePrevWordAction.INSTANCE);
         if (operations != null) {
            this.controller.applyCommands(operations);
         }
         break;
      }
      case 22: {
         List<EditOperation> operations = item.createLists(DeleteNextWordAction.INSTANCE);
         if (operations != null) {
            this.controller.applyCommands(operations);
         }
         break;
      }
      case 23: {
         List<EditOperation> operations = item.createLists(DeleteFromLineStartAction.INSTANCE);
         if (operations != null) {
            this.controller.applyCommands(operations);
         }
         break;
      }
      case 24: {
         List<EditOperation> operations = item.createLists(DeleteToLineEndAction.INSTANCE);
         if (operations != null) {
            this.controller.applyCommands(operations);
         }
         break;
      }
      // Select all runs from 0 to the text length, so a 12-character text gives selection 0..12.
      // Empty text leaves the selection unchanged.
      case 25:
         item.state.cachedPosition = null;
         hasText = false;
         if (item.content.text.length() > 0) {
            hasText = true;
         }

         if (hasText) {
            item.setSelection(0, item.content.text.length());
         }
         break;
      // Cases 26 to 41 are the selection-extending forms of the moves above: each performs the
      // move and then calls selectMovement. In cases 28 to 32, selectMovement runs even when the
      // text is empty and the move was skipped.
      case 26:
         item.moveLeft();
         item.selectMovement();
         break;
      case 27:
         item.moveRight();
         item.selectMovement();
         break;
      case 28:
         hasText = false;
         if (item.content.text.length() > 0) {
            hasText = true;
         }

         if (hasText && item.layoutResult != null) {
            value = item.offsetByLines(item.layoutResult, -1);
            item.setSelection(value, value);
         }

         item.selectMovement();
         break;
      case 29:
         hasText = false;
         if (item.content.text.length() > 0) {
            hasText = true;
         }

         if (hasText && item.layoutResult != null) {
            value = item.offsetByLines(item.layoutResult, 1);
            item.setSelection(value, value);
         }

         item.selectMovement();
         break;
      case 30:
         hasText = false;
         if (item.content.text.length() > 0) {
            hasText = true;
         }

         if (hasText && item.ratio != null) {
            value = item.computeOffset(item.ratio, -1);
            item.setSelection(value, value);
         }

         item.selectMovement();
         break;
      case 31:
         hasText = false;
         if (item.content.text.length() > 0) {
            hasText = true;
         }

         if (hasText && item.ratio != null) {
            value = item.computeOffset(item.ratio, 1);
            item.setSelection(value, value);
         }

         item.selectMovement();
         break;
      case 32:
         item.state.cachedPosition = null;
         hasText = false;
         if (item.content.text.length() > 0) {
            hasText = true;
         }

         if (hasText) {
            item.setSelection(0, 0);
         }

         item.selectMovement();
         break;
      case 33:
         item.moveToEnd();
         item.selectMovement();
         break;
      case 34:
         item.moveToPrevWord();
         item.selectMovement();
         break;
      case 35:
         item.moveToNextWord();
         item.selectMovement();
         break;
      case 36:
         item.moveToNextParagraph();
         item.selectMovement();
         break;
      case 37:
         item.moveToPrevParagraph();
         item.selectMovement();
         break;
      case 38:
         item.moveToLineStart();
         item.selectMovement();
         break;
      case 39:
         item.moveToLineEnd();
         item.selectMovement();
         break;
      case 40:
         item.moveToLineLeft();
         item.selectMovement();
         break;
      case 41:
         item.moveToLineRight();
         item.selectMovement();
         break;
      // Collapses the selection to its end point via TextRanges.getEnd, so a selection ending at 9
      // becomes 9..9. Skipped on empty text.
      case 42:
         item.state.cachedPosition = null;
         hasText = false;
         if (item.content.text.length() > 0) {
            hasText = true;
         }

         if (hasText) {
            value = TextRanges.getEnd(item.selection);
            item.setSelection(value, value);
         }
         break;
      // Enter inserts a newline as a single command in a multi-line field. A single-line field
      // instead passes the controller's imeAction code to the text state's onImeActionPerformed
      // handler.
      case 43: {
         TextKeyInputHandler handler = this.controller;
         if (!handler.singleLine) {
            handler.applyCommands(CollectionsKt.listOf(new InsertTextCommand("\n", 1)));
         } else {
            ImeActionRunner runner = handler.textState.onImeActionPerformed;
            value = handler.imeAction;
            runner.invoke(new ImeActionCode(value));
         }
         break;
      }
      // Tab inserts nothing in a single-line field and sets the flag to false. Otherwise a tab
      // character is inserted the same way as the newline in case 43.
      case 44: {
         TextKeyInputHandler handler = this.controller;
         if (handler.singleLine) {
            this.flag.value = false;
         } else {
            handler.applyCommands(CollectionsKt.listOf(new InsertTextCommand("\t", 1)));
         }
         break;
      }
      // Undo first appends a copy of the current item value to the history, then steps back.
      case 45: {
         BoundedNodeList history = this.controller.history;
         if (history != null) {
            history.append(TextValue.copy(item.parent, item.content, item.selection, 4));
         }

         history = this.controller.history;
         if (history != null) {
            BoundedNodeList.Node head = history.head;
            // Undo only steps back when the head has a predecessor, so the oldest entry is never
            // removed. The old head's item is pushed onto the tail list and its text length is
            // subtracted from totalLength: for a 5-character entry, 12 becomes 7. The
            // predecessor's value becomes the restored value.
            if (head != null && head.prev != null) {
               history.head = head.prev;
               value = history.totalLength;
               history.totalLength = value - head.item.content.text.length();
               TextValue undone = head.item;
               BoundedNodeList.Node tail = history.tail;
               history.tail = new BoundedNodeList.Node(tail, undone);
               restored = head.prev.item;
            }

            // onValueChange fires only when a step actually happened.
            if (restored != null) {
               this.controller.onValueChange.invoke(restored);
            }
         }
         break;
      }
      // Redo takes the newest tail entry and pushes it back on top of the head list. It adds that
      // entry's text length to totalLength and makes it the current value. With an empty tail
      // nothing changes.
      case 46: {
         BoundedNodeList history = this.controller.history;
         if (history != null) {
            BoundedNodeList.Node tail = history.tail;
            if (tail != null) {
               history.tail = tail.prev;
               TextValue redone = tail.item;
               BoundedNodeList.Node head = history.head;
               history.head = new BoundedNodeList.Node(head, redone);
               value = history.totalLength;
               history.totalLength = tail.item.content.text.length() + value;
               restored = tail.item;
            }

            if (restored != null) {
               this.controller.onValueChange.invoke(restored);
            }
         }
         break;
      }
      }

      // Unit is returned for every action, including indexes with no matching case.
      return Unit.INSTANCE;
   }
}
