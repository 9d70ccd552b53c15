/*
 * Token for one cell reference: a row word and a column word whose top two bits mark the column
 * and row as relative. parseFrom turns relative parts into absolute ones using the source cell,
 * toBytes writes the REFERENCE code and both words with the flag bits, and appendTo prints the
 * cell name.
 */
package app.core;

import app.common.BinaryUtil;
import app.common.CellNames;
import app.sheet.CellPosition;
import app.util3.LogManager;

public class ShortPositionRecord extends Token {
   public int secondary;
   public int primary;
   public CellPosition source;
   public boolean firstRelative;
   public boolean secondRelative;
   public static LogManager LOG = LogManager.getLogger(ShortPositionRecord.class);

   public ShortPositionRecord(CellPosition source) {
      this.source = source;
   }

   @Override
   public byte[] toBytes() {
      // Five bytes: type code, row word, then the column word carrying the flag bits.
      byte[] bytes = new byte[4 + 1];
      bytes[0] = (byte) TokenType.REFERENCE.getCode();
      BinaryUtil.writeWord(this.secondary, bytes, 1);
      int ref = this.primary;
      if (this.firstRelative) {
         ref |= 16384;
      }

      int value = ref;
      if (this.secondRelative) {
         value = ref | 32768;
      }

      BinaryUtil.writeWord(value, bytes, 3);
      return bytes;
   }

   @Override
   public void appendTo(StringBuffer buffer) {
      CellNames.appendReference(this.primary, this.secondary, buffer);
   }

   public int parseFrom(byte[] in, int start) {
      this.secondary = BinaryUtil.readIndex(in[start], in[start + 1]);
      // low byte holds the column, bit 16384 and bit 32768 mark relative parts; a relative column
      // is a signed offset, an absolute one runs from 0 to 255
      int ref = BinaryUtil.readWord(in[start + 2], in[start + 3]);
      this.firstRelative = (ref & 16384) != 0;
      // Example: word 0x40FF is a relative column of (byte)0xFF = -1, so with the source in column
      // 5 it becomes 4; without bit 16384 the same low byte is column 255.
      this.primary = this.firstRelative ? (byte)(ref & 255) : ref & 255;
      this.secondRelative = (ref & 32768) != 0;
      if (this.firstRelative) {
         // With no source cell the raw offsets are kept.
         if (this.source != null) {
            this.primary += this.source.getColumn();
         }
      }

      if (this.secondRelative) {
         if (this.source != null) {
            this.secondary += this.source.getRow();
         }
      }

      return 4;
   }
}
