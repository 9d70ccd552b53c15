/*
 * Token for a rectangular cell area given by two corner references. parseFrom reads two row words
 * and two column words with flags, adding the source cell's row or column to the relative parts;
 * appendTo prints the corners as "first:second" and toBytes writes a type byte then the four
 * words.
 */
package app.core;

import app.common.BinaryUtil;
import app.common.CellNames;
import app.sheet.CellPosition;

public class PositionHeader extends Token {
   public CellPosition source;
   public int secondSecondary;
   public int firstSecondary;
   public int firstPrimary;
   public int secondPrimary;
   public boolean firstRelative;
   public boolean secondRelative;
   public boolean secondIRelative;
   public boolean secondJRelative;

   public PositionHeader(CellPosition source2) {
      this.source = source2;
   }

   @Override
   public byte[] toBytes() {
      // Nine bytes: the AREA code, both rows, then both columns, two bytes each.
      byte[] bytes = new byte[8 + 1];
      bytes[0] = (byte) TokenType.AREA.getCode();
      BinaryUtil.writeWord(this.firstSecondary, bytes, 1);
      BinaryUtil.writeWord(this.secondSecondary, bytes, 3);
      BinaryUtil.writeWord(this.firstPrimary, bytes, 5);
      BinaryUtil.writeWord(this.secondPrimary, bytes, 7);
      return bytes;
   }

   @Override
   public void appendTo(StringBuffer builder) {
      CellNames.appendReference(this.firstPrimary, this.firstSecondary, builder);
      builder.append(':');
      CellNames.appendReference(this.secondPrimary, this.secondSecondary, builder);
   }

   public int parseFrom(byte[] in, int start) {
      this.firstSecondary = BinaryUtil.readIndex(in[start], in[start + 1]);
      this.secondSecondary = BinaryUtil.readIndex(in[start + 2], in[start + 3]);
      // low byte holds the column, bit 0x4000 and bit 0x8000 mark relative parts
      int firstFlags = BinaryUtil.readWord(in[start + 4], in[start + 5]);
      // Example: flags 0x4003 with the source in column 10 give column 3 + 10 = 13; bit 0x8000 on
      // this word instead shifts the first corner's row by the source row.
      this.firstPrimary = firstFlags & 255;
      this.firstRelative = (firstFlags & 0x4000) != 0;
      this.secondRelative = (firstFlags & 0x8000) != 0;
      if (this.firstRelative) {
         this.firstPrimary += this.source.getColumn();
      }

      if (this.secondRelative) {
         this.firstSecondary += this.source.getRow();
      }

      // The second column word follows the same rule for the second corner.
      int secondFlags = BinaryUtil.readWord(in[start + 6], in[start + 7]);
      this.secondPrimary = secondFlags & 255;
      this.secondIRelative = (secondFlags & 0x4000) != 0;
      this.secondJRelative = (secondFlags & 0x8000) != 0;
      if (this.secondIRelative) {
         this.secondPrimary += this.source.getColumn();
      }

      if (this.secondJRelative) {
         this.secondSecondary += this.source.getRow();
      }

      // Reports the eight bytes consumed; start must point at the first row byte.
      return 8;
   }
}
