package it.custom.printer.api.android.bitmap;

/*
 * classe che la conversione di una immagine in bitmap di puntini 
 * per le stampanti termiche custom.
 * 
 */
public class BitMap {
	public BitRow[] rows=null;
	public int width;
	public int height;

	public BitMap(int width, int height) {
		this.width = width;
		this.height = height;
		rows = new BitRow[height];
		allocRows();
	}

	// spazio del bitmap 
	void allocRows() {
		
		// per definizione ad ogni byte corrispondono 8 pixel
		int bw = width/8;
		// Rounds the byte count up so a partial last byte still fits; width 10 gives 2 bytes,
		// width 16 gives 2.
		if ( width%8!=0) bw++;
		
		for(int i=0; i<height; i++) {
			rows[i] = new BitRow(bw);
		}
	}

	void setBit(int x, int y, int bitVal) {
		BitRow bitRow=this.rows[y];
		bitRow.bits[x]=bitVal;	
		if ( bitVal!=0) {
			// lastSet only moves on nonzero bits, so clearing a pixel never lowers it.
			bitRow.lastSet=x;
		}
	}	
	
	/*
	 * sposta ogni riga di n posizioni; con n<=0 non fa nulla
	 */
	public void shift(int n) {
		// Zero or negative shifts leave every row unchanged.
		if ( n<=0 ) return;
		for(int i=0; i<this.height; i++) {
			this.rows[i].shift(n);
		}
	}
}
