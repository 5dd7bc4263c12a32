/*
 * Holds a message's encoded info string and object table, and decodes an int of flags from the
 * leading chars of that string once, in the constructor. getMode and usesAlternateFormat each read
 * bits of those flags; the other getters return the stored values.
 */
package unnamed;

public final class ProtoMessageInfo implements MessageInfoProvider {
   public final GeneratedProtoMessage messageInfo;
   public final String encodedInfo;
   public final Object[] objects;
   public final int flags;

   public ProtoMessageInfo(GeneratedProtoMessage messageInfo, String encodedInfo, Object[] objects) {
      this.messageInfo = messageInfo;
      this.encodedInfo = encodedInfo;
      this.objects = objects;
      // An empty encodedInfo makes charAt throw. A first char below 0xD800 is the whole value.
      char first = encodedInfo.charAt(0);
      if (first < '\ud800') {
         this.flags = first;
      } else {
         // Larger values are spread over several chars, 13 bits per char.
         int value = first & 8191;
         int shift = 13;
         int index = 1;
         char next;

         // Example: chars 0xE000 then 0x0002 give 0 from the first char, then 0 | 2 << 13 = 16384.
         // The loop stops at the first char below 0xD800, which supplies the top bits.
         while(true) {
            int nextIndex = index + 1;
            next = this.encodedInfo.charAt(index);
            if (next < '\ud800') {
               break;
            }

            value |= (next & 8191) << shift;
            shift += 13;
            index = nextIndex;
         }

         this.flags = value | next << shift;
      }
   }

   @Override
   public final int getMode() {
      // Bit 1 is checked before bit 4: flags 5 gives mode 1, flags 4 gives 3 and flags 0 gives 2.
      byte mode;
      if ((this.flags & 1) != 0) {
         mode = 1;
      } else if ((this.flags & 4) == 4) {
         mode = 3;
      } else {
         mode = 2;
      }

      return mode;
   }

   @Override
   public final boolean usesAlternateFormat() {
      int currentFlags = this.flags;
      boolean result = true;
      // True only when the bit with value 2 is set, for example flags 6 but not flags 5.
      if ((currentFlags & 2) != 2) {
         result = false;
      }

      return result;
   }

   public final String getEncodedInfo() {
      return this.encodedInfo;
   }

   public final Object[] getObjects() {
      return this.objects;
   }

   @Override
   public final GeneratedProtoMessage getMessageInfo() {
      return this.messageInfo;
   }
}
