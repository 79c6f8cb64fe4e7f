/*
 * Groups static helpers into nested abstract classes by topic: math and random numbers, file and
 * byte wrappers that forward to commons.util.Utils, colour packing and time formatting, chunk and
 * block coordinates, string checks, system information and player-relative vectors. Most methods
 * keep no state; the shared random generator in MathUtils is the exception, also used by
 * nextRandomColor. The chunk helpers work in two steps: a getChunkPosition method finds the chunk,
 * and the matching getBlockPosition method uses that chunk coordinate to get the offset inside it,
 * while getGlobalPosition maps the two back. Each method with a storeTo parameter writes into and
 * returns that vector, or a new one when it is null.
 */
package net.risingworld.api.utils;

import java.io.File;
import java.util.Calendar;
import java.util.SplittableRandom;

import net.risingworld.api.objects.Player;

/**
 * Collection of general helper functions
 *
 */
public abstract class Utils
{
	/**
	 * Contains useful math functions.
	 *
	 */
	public static abstract class MathUtils
	{
		/**
		 * Pi, Quarter Pi, Half Pi and double Pi
		 */ 
		public static final float PI = (float)Math.PI, QUARTER_PI = PI/4, HALF_PI = PI/2, TWO_PI = PI*2;
		
		/**
		 * One generator for every random helper here; seeding it from the clock gives a different
		 * sequence on each start.
		 */
		private static final SplittableRandom random = new SplittableRandom(System.currentTimeMillis());
		
		/**
		 * Returns the absolute of the given value.
		 * 
		 * @param value
		 * @return 
		 */
		public static float abs(float value)
		{
			return value < 0? -value : value;
		}
		
		/**
		 * Returns the absolute of the given value.
		 * 
		 * @param value
		 * @return 
		 */
		public static int absInt(int value)
		{
			return value < 0? -value : value;
		}
		
		/**
		 * Returns the squared value.
		 * 
		 * @param value
		 * @return 
		 */
		public static float sqr(float value)
		{
			return value * value;
		}
		
		/**
		 * Returns the square root of the given value.
		 * 
		 * @param value
		 * @return 
		 */
		public static float sqrt(float value)
		{
			return (float)Math.sqrt(value);
		}
		
		/**
		 * Converts the specified degree to radian.
		 * @param degree
		 * @return 
		 */
		public static float degreeToRadian(float degree)
		{
			return degree * 0.017453292f; // (float)Math.PI / 180
		}
		
		/**
		 * Converts the specified value in radian to degree.
		 * @param radian
		 * @return 
		 */
		public static float radianToDegree(float radian)
		{
			return radian * 57.295776f; // 180 / (float)Math.PI
		}
                
                /**
		 * Restricts a value to be within a specified range. Example: If value is smaller than min, min is returned.
		 *  If value is bigger than max, max is returned. Else value is returned
		 *
		 * @param min
		 * @param max
		 * @param value
		 * @return min, max or value
		 */
		public static float clamp(float min, float max, float value)
		{
			// Bounds come first and the value last: clamp(0, 1, 1.4f) gives 1 and clamp(0, 1, -2f)
			// gives 0.
			return value < min ? min : value > max ? max : value;
		}
		
		/**
		 * Smooth Hermite interpolation: returns 0 if alpha is at or below minimum,
		 * 1 if it is at or above maximum, and a smooth transition in between.
		 * 
		 * @param minimum	Minimum value
		 * @param maximum	Maximum value
		 * @param alpha		interpolation value
		 * @return the interpolated value
		 */
		public static float smoothstep(float minimum, float maximum, float alpha)
		{
			// Maps alpha to its 0..1 position between the bounds before the cubic; with bounds 0
			// and 10, alpha 2.5 becomes 0.25 and the result is 0.0625 * 2.5 = 0.15625, while alpha
			// 5 gives exactly 0.5.
			alpha = clamp(0, 1, (alpha - minimum)/(maximum - minimum));
			
			return alpha*alpha*(3-2*alpha);
		}
		
		/**
		 * Computes the greatest common divisor of the specified ints.
		 * 
		 * @param input
		 * @return 
		 */
		public static int getGCD(int... input)
		{
			// Folds the pairwise GCD over all arguments; input[0] is read without a length check,
			// so at least one value is needed, and a single value is returned as is.
			int result = input[0];
        
			for(int i = 1; i < input.length; i++) 
			{
				result = getGCD(result, input[i]);
			}
			
			return result;
		}
		
		/**
		 * Computes the greatest common divisor of the specified ints.
		 * 
		 * @param a
		 * @param b
		 * @return 
		 */
		public static int getGCD(int a, int b)
		{
			// Each pass replaces (a, b) with (b, a % b) until b reaches 0; for 48 and 18 the pairs
			// go (18, 12), (12, 6), (6, 0), returning 6.
			while(b > 0)
			{
				int temp = b;
				b = a % b; // % is remainder
				a = temp;
			}
			
			return a;
		}
		
		/**
		 * Rounds the given value by the given decimal places.
		 * @param value Value to be rounded
		 * @param decimals	Decimal places 0 rounds to next integer, 1 down to tenth, 2 to hundredth, ...
		 * @return 
		 */
		public static float round(float value, int decimals)
		{
			// 10 to the power of decimals
			int factor = 1;
			// Builds 10 to the power of decimals; zero or a negative count leaves the factor at 1
			// and rounds to a whole number.
			for(int i = 0; i < decimals; i++)
				factor *= 10;
			
			value *= factor;
			
			// Splits the scaled value into integer part and fraction and rounds up when the
			// fraction is at least 0.5: 2.346 with 2 decimals gives 234.6, so 235 / 100 = 2.35.
			int intval = (int)Math.floor(value);
			float fract = value - intval;
			
			if(fract >= 0.5)
				return (float)(intval + 1) / factor;
			else
				return (float)intval / factor;
		}
                
                /**
		 * Returns the next pseudorandom uniformly distributed value between 0.0 (inclusive) and 1.0 (exclusive).
		 * @return pseudorandom uniformly distributed float value
		 */
                public static float nextRandomFloat(){
                    // The unsigned shift keeps the upper 24 bits as a value from 0 to 16777215,
                    // and the constant scales that range so the result stays below 1.0.
                    return (random.nextInt() >>> 8) * 5.9604645e-8f;
                }
                
                /**
		 * Returns the next pseudorandom uniformly distributed value between origin (inclusive) and bound (inclusive).
		 * @param origin	least value of the range (inclusive)
		 * @param bound		greatest value of the range (inclusive)
		 * @return pseudorandom uniformly distributed int value
		 */
                public static int nextRandomInt(int origin, int bound){
                    // SplittableRandom excludes its upper bound, so bound + 1 makes bound
                    // reachable: nextRandomInt(1, 6) returns 1 to 6. If origin exceeds bound the
                    // library throws IllegalArgumentException.
                    return random.nextInt(origin, bound + 1);
                }
                
                /**
		 * Returns the next pseudorandom boolean value with a probability of .5
		 * @return 
		 */
                public static boolean nextRandomBoolean(){
                    return random.nextBoolean();
                }
	}
	
	/**
	 * File related functions
	 * 
	 */
	public static abstract class FileUtils
	{
		/**
		 * Writes a text content to given file
		 * 
		 * @param text
		 * @param file
		 * @return 
		 */
		public static boolean writeStringToFile(String text, File file){
			// Each FileUtils method only forwards to the matching commons.util.Utils.FileUtils
			// method, so results and failure behaviour are that class's.
			return commons.util.Utils.FileUtils.writeToFile(text, file);
		}
		
		/**
		 * Returns a string containing the content from a file
		 * 
		 * @param file
		 * @return 
		 */
		public static String readStringFromFile(File file){
			return commons.util.Utils.FileUtils.readFromFile(file);
		}
		
		/**
		 * Writes a bytearray to a given file
		 * 
		 * @param data
		 * @param file
		 * @return 
		 */
		public static boolean writeBytesToFile(byte[] data, File file){
			return commons.util.Utils.FileUtils.writeBytesToFile(data, file);
		}
		
		/**
		 * Returns a bytearray containing the content from a file
		 * 
		 * @param file
		 * @return 
		 */
		public static byte[] readBytesFromFile(File file)
		{
			return commons.util.Utils.FileUtils.readBytesFromFile(file);
		}
		
		/**
		 * Returns the MD5 hash from a file
		 * 
		 * @param file
		 * @return 
		 */
		public static String getMd5(File file){
			return commons.util.Utils.FileUtils.getMd5(file);
		}
	}
	
	/**
	 * Byte-array utils
	 * 
	 */
	public static abstract class ByteUtils
	{
		/**
		 * Compress a given byte[]
		 * 
		 * @param source	The byte[] to compresse
		 * @return 
		 */
		public static byte[] compress(byte[] source){
			// Compression and encryption are forwarded unchanged to commons.util.Utils.ByteUtils
			// with no checks added here.
			return commons.util.Utils.ByteUtils.compress(source);
		}
		
		/**
		 * Decompress a given byte[]
		 * 
		 * @param source	The byte[] to decompresse
		 * @return 
		 */
		public static byte[] decompress(byte[] source){
			return commons.util.Utils.ByteUtils.decompress(source);
		}
		
		/**
		 * Encrypt a byte[] with the given password
		 * 
		 * @param source	The byte[] to encrypt
		 * @param password	The password to encrypt with
		 * @return 
		 */
		public static byte[] encrypt(byte[] source, String password){
			return commons.util.Utils.ByteUtils.encrypt(source, password);
		}
		
		/**
		 * Decrypt a byte[] with the given password
		 * 
		 * @param source	The byte[] to decrypt
		 * @param password	The password to decrypt with
		 * @return 
		 */
		public static byte[] decrypt(byte[] source, String password){
			return commons.util.Utils.ByteUtils.decrypt(source, password);
		}
                
                /**
		 * Convert byte (interpreted as unsigned) to int
		 * 
		 * @param b	The byte to be converted
		 * @return 	unsigned byte as int
		 */
                public static int unsignedByteToInt(byte b){
                    // The mask drops the sign extension of the widened byte: (byte) -1 becomes
                    // 255, while 127 stays 127.
                    return b & 0xFF;
                }
		
		
	}
	
	/**
	 * General Utils
	 * 
	 */
	public static abstract class GeneralUtils
	{
		/**
		 * Converts a colour in float values (0-1) to a single integer value that contains RGBA.
                 * rrrrggggbbbbaaaa
		 * @param r
		 * @param g
		 * @param b
		 * @param a
		 * @return 
		 */
		public static int colorRGBAToInt(float r, float g, float b, float a){
			// Each channel is scaled by 255, truncated and masked to 8 bits, red in the top byte
			// down to alpha in the lowest; r 1, g 0.5, b 0, a 1 give 255, 127, 0, 255, i.e.
			// 0xFF7F00FF. Inputs outside 0..1 are masked, not clamped, so 1.5 becomes 382 & 0xFF =
			// 126.
			return (((int)(r*255) & 0xFF) << 24) | (((int)(g*255) & 0xFF) << 16) | (((int)(b*255) & 0xFF) << 8) | ((int)(a*255) & 0xFF);
		}
                
                public static float intToColorR(int color){
                    // The shift moves the channel to the low byte, the 0xFF mask keeps it as
                    // 0..255, and dividing by 255 gives 0..1; the other three getters
                    // do the same with shifts 16, 8 and 0.
                    return (float)((color >> 24) & 0xFF) / 255;
                }
                
                public static float intToColorG(int color){
                    return (float)((color >> 16) & 0xFF) / 255;
                }
                
                public static float intToColorB(int color){
                    return (float)((color >> 8) & 0xFF) / 255;
                }
                
                public static float intToColorA(int color){
                    return (float)(color & 0xFF) / 255;
                }
                
                /**
		 * Returns a random color in the format rrrrggggbbbb or rrrrggggbbbbaaaa.
		 * @param alpha	should an alpha value be generated?
		 * @return integer value representing the color.
		 */
                public static int nextRandomColor(boolean alpha){
                    // Without alpha the alpha channel is 1f, which packs to 255; each call draws
                    // three or four values from the shared generator.
                    return colorRGBAToInt(MathUtils.nextRandomFloat(), MathUtils.nextRandomFloat(), MathUtils.nextRandomFloat(), alpha? MathUtils.nextRandomFloat() : 1f);
                }
                
                /**
                 * Returns a string in format yyyy/mm/dd  hh:mm (A|P)M
                 * If the hour has a single digit, a 0 appears in front (i.e. 6:15 AM will appear as 06:15 AM).
                 *
                 * @param unixtime	the time to format
                 * @return		the string that represents the corresponding time
                 */
                public static String getFormattedTimeAndDate(long unixtime){
                    
                    // Calendar.getInstance uses the JVM's default time zone, so the same timestamp
                    // can format differently on different machines.
                    Calendar d = Calendar.getInstance();

                    // unixtime is read as milliseconds, whereas getUnixTimestamp returns seconds;
                    // its value has to be multiplied by 1000 before being passed here.
                    d.setTimeInMillis(unixtime);
                       
                    // Calendar.MONTH counts from 0, hence the +1; Calendar.HOUR is the 12-hour
                    // value 0..11, so 0 is shown as 12. The format leaves two spaces between date
                    // and time, and AM or PM follows the space after the minutes.
                    return  String.format(  "%04d/%02d/%02d "+" %02d:%02d ", 
                                                                d.get(Calendar.YEAR),
                                                                d.get(Calendar.MONTH)+1,
                                                                d.get(Calendar.DATE),
                                                                ( d.get(Calendar.HOUR)==0?12:d.get(Calendar.HOUR) ),
                                                                d.get(Calendar.MINUTE) )
                           + ( d.get(Calendar.AM_PM)==Calendar.AM? "AM" : "PM" );
                }
                
                /**
                 * Generates Unix timestamp which is a long value containing the time(seconds) in UTC(Coordinated Universal Time, from January 1, 1970).
                 * @return 
                 */
                public static long getUnixTimestamp(){
                    // Integer division drops the milliseconds, leaving whole seconds since the
                    // epoch.
                    return System.currentTimeMillis()/1000;
                }
		
	}
	
	/**
	 * 	Chunk related functions,
	 * 
	 */
	public static abstract class ChunkUtils
	{
		/**
		 * A chunk spans 16 blocks in X and Z and 64 in Y; all chunk and block conversions below
		 * divide or multiply by these sizes.
		 */
		public static final int CHUNK_SIZE_X = 16;
		public static final int CHUNK_SIZE_Y = 64;
		public static final int CHUNK_SIZE_Z = 16;
		
		/**
		 * Computes the chunk position by the given global position
		 * 
		 * @param globalPosition
		 * @return 
		 */
		public static Vector3i getChunkPosition(Vector3f globalPosition) {
		    // Allocates a new result on each call; the storeTo overloads reuse a caller's vector.
		    return getChunkPosition(globalPosition.x, globalPosition.y, globalPosition.z, new Vector3i());
		}

		/**
		 * Computes the chunk position by the given global position vector and
		 * stores the output in the given store vector. The store vector will
		 * be cleared. If the given storeTo vector is null, a new one will be
		 * created.
		 * 
		 * @param globalPosition
		 * @param storeTo
		 * @return 
		 */
		public static Vector3i getChunkPosition(Vector3f globalPosition, Vector3i storeTo) {
		    return getChunkPosition(globalPosition.x, globalPosition.y, globalPosition.z, storeTo);
		}

		/**
		 * Calculates the chunk position by the given global position
		 * 
		 * @param x
		 * @param y
		 * @param z
		 * @return 
		 */
		public static Vector3i getChunkPosition(float x, float y, float z) {
		    return getChunkPosition(x, y, z, new Vector3i());
		}

		/**
		 * Calculates the chunk position by the given global position x,y,z
		 * and stores the output in the given store vector. The store vector
		 * will be cleared. If the given storeTo vector is null, a new one will
		 * be created;
		 * 
		 * @param x
		 * @param y
		 * @param z
		 * @param storeTo
		 * @return 
		 */
		public static Vector3i getChunkPosition(float x, float y, float z, Vector3i storeTo) {
		    if (storeTo == null) {
		        storeTo = new Vector3i();
		    } else {
		        storeTo.zero();
		    }

		    return storeTo.set(getChunkPositionX(x), getChunkPositionY(y), getChunkPositionZ(z));
		}

		/**
		 * Calculates the chunk position x by the given global position x.
		 * @param x
		 * @return 
		 */
		public static int getChunkPositionX(float x) {
                    // Whole negative coordinates are moved 0.5 toward zero first: for x = -16,
                    // dividing directly gives -1 and the decrement below would make it -2, but
                    // -15.5 / 16 truncates to 0 and the decrement gives the correct -1.
                    if( x < 0 && x-(int)x == 0 ) x += .5f;
                
		    int cx = (int)(x / CHUNK_SIZE_X);

		    // Casting truncates toward zero, so one is subtracted for negative quotients to floor
		    // instead: x = -1 gives 0 then -1, x = -17.3 gives -1 then -2, while x = 20 simply
		    // gives 1.
		    if((x / CHUNK_SIZE_X) < 0){
		        cx--;
		    }

		    return cx;
		}

		/**
		 * Calculates the chunk position y by the given global position y.
		 * @param y
		 * @return 
		 */
		public static int getChunkPositionY(float y) {
                    // Same steps as getChunkPositionX with chunk height 64: y = -64 becomes -63.5,
                    // truncates to 0 and ends at -1; y = -65 ends at -2.
                    if( y < 0 && y-(int)y == 0 ) y += .5f;
                
		    int cy = (int)(y / CHUNK_SIZE_Y);
		    if((y / CHUNK_SIZE_Y) < 0){
		        cy--;
		    }

		    return cy;
		}

		/**
		 * Calculates the chunk position z by the given global position z.
		 * @param z
		 * @return 
		 */
		public static int getChunkPositionZ(float z) {
                    // Same steps as getChunkPositionX with the Z chunk size.
                    if( z < 0 && z-(int)z == 0 ) z += .5f;
                
		    int cz = (int)(z / CHUNK_SIZE_Z);

		    if((z / CHUNK_SIZE_Z) < 0){
		        cz--;
		    }

		    return cz;
		}

		/**
		 * Calculates the chunk position and block position by the given
		 * global position and stores them in the given store vectors. The
		 * store vectors will be cleared. blockPosition vector could be null,
		 * if you only need the chunk position.
		 * 
		 * @param globalPosition
		 * @param chunkPositionStore
		 * @param blockPositionStore
		 */
		public static void getChunkAndBlockPosition(Vector3f globalPosition, Vector3i chunkPositionStore, Vector3i blockPositionStore) {
		    getChunkAndBlockPosition(globalPosition.x, globalPosition.y, globalPosition.z, chunkPositionStore, blockPositionStore);
		}

		/**
		 * Calculates the chunk position and block position by the given
		 * global position x,y,z and stores them in the given store vectors.
		 * The store vectors will be cleared. blockPosition vector could be
		 * null, if you only need the chunk position.
		 * 
		 * @param x
		 * @param y
		 * @param z
		 * @param chunkPositionStore
		 * @param blockPositionStore
		 */
		public static void getChunkAndBlockPosition(float x, float y, float z, 
				Vector3i chunkPositionStore, Vector3i blockPositionStore) {

		    // The block step reads chunkPositionStore's fields after this call, so that vector has
		    // to be non-null; for null, getChunkPosition only returns its new vector and does not
		    // store it in the parameter.
		    getChunkPosition(x, y, z, chunkPositionStore);
		    // With a null blockPositionStore only the chunk position is computed.
		    if (blockPositionStore != null) {
		        blockPositionStore.set(getBlockPositionX(x, chunkPositionStore.x), getBlockPositionY(y, chunkPositionStore.y), getBlockPositionZ(z, chunkPositionStore.z));
		    }
		}

		/**
		 * Calculates the block position x by the given global position x and
		 * the given chunk position x.
		 * 
		 * @param x
		 * @param chunkPositionX
		 * @return 
		 */
		public static int getBlockPositionX(float x, int chunkPositionX) {

		    if(x >= 0)
		    {
		        // For non-negative x the offset is the truncated coordinate minus the chunk's
		        // origin: x = 20 in chunk 1 gives 20 - 16 = 4.
		        return (int)x - (chunkPositionX * CHUNK_SIZE_X);
		    }
		    else
		    {
                        // Negative values truncate toward zero, so one is subtracted to reach the
                        // block below, and whole values are first moved 0.5 toward zero so they
                        // are not pushed a block too far: x = -1 in chunk -1 gives 0 + 16 - 1 =
                        // 15, x = -16 in chunk -1 gives 0, and x = -17.3 in chunk -2 gives -17 +
                        // 32 - 1 = 14.
                        if( x-(int)x == 0 ) x += .5f;
                            
		        return (int)x - (chunkPositionX * CHUNK_SIZE_X) - 1;
		    }
		}

		/**
		 * Calculates the block position y by the given global position y and
		 * the given chunk position y.
		 * 
		 * @param y
		 * @param chunkPositionY
		 * @return 
		 */
		public static int getBlockPositionY(float y, int chunkPositionY) {

		    // Same as getBlockPositionX with height 64; with chunkPositionY from getChunkPositionY
		    // the result lies in 0..63.
		    if(y >= 0)
		    {
		        return (int)y - (chunkPositionY * CHUNK_SIZE_Y);
		    }
		    else
		    {             
                        if( y-(int)y == 0 ) y += .5f;
                        
		        return (int)y - (chunkPositionY * CHUNK_SIZE_Y) - 1;
		    }
		}

		/**
		 * Calculates the block position z by the given global position z and
		 * the given chunk position z.
		 * 
		 * @param z
		 * @param chunkPositionZ
		 * @return 
		 */
		public static int getBlockPositionZ(float z, int chunkPositionZ) {

		    // Same as getBlockPositionX with the Z chunk size.
		    if(z >= 0)
		    {
		        return (int)z - (chunkPositionZ * CHUNK_SIZE_Z);
		    }
		    else
		    {
                        if( z-(int)z == 0 ) z += .5f;
                    
		        return (int)z - (chunkPositionZ * CHUNK_SIZE_Z) - 1;
		    }
		}

		/**
		 * Calculates the position x inside the given chunk x by the given
		 * global position x, keeping the fraction.
		 * 
		 * @param x
		 * @param chunkPositionX
		 * @return 
		 */
		public static float getRelativePositionX(float x, int chunkPositionX) {
		    // x = 20.25 in chunk 1 gives 4.25, x = -0.5 in chunk -1 gives 15.5.
		    return x - chunkPositionX * CHUNK_SIZE_X;
		}

		/**
		 * Calculates the position y inside the given chunk y by the given
		 * global position y, keeping the fraction.
		 * 
		 * @param y
		 * @param chunkPositionY
		 * @return 
		 */
		public static float getRelativePositionY(float y, int chunkPositionY) {
		    return y - chunkPositionY * CHUNK_SIZE_Y;
		}

		/**
		 * Calculates the position z inside the given chunk z by the given
		 * global position z, keeping the fraction.
		 * 
		 * @param z
		 * @param chunkPositionZ
		 * @return 
		 */
		public static float getRelativePositionZ(float z, int chunkPositionZ) {
		    return z - chunkPositionZ * CHUNK_SIZE_Z;
		}

		/**
		 * Computes the global position of the specified chunk and block
		 * position.
		 * 
		 * @param chunkPosition
		 * @param blockPosition
		 * @return 
		 */
		public static Vector3f getGlobalPosition(Vector3i chunkPosition, Vector3i blockPosition) {
		    return getGlobalPosition(chunkPosition, blockPosition, new Vector3f());
		}

		/**
		 * Computes the global position of the specified chunk and block
		 * position. Stores the result into the given vector. If the given
		 * storeTo vector is null, a new one will be created. Otherwise the
		 * vector will be overwritten.
		 * 
		 * @param chunkPosition
		 * @param blockPosition
		 * @param storeTo
		 * @return 
		 */
		public static Vector3f getGlobalPosition(Vector3i chunkPosition, Vector3i blockPosition, Vector3f storeTo) {

		    if (storeTo == null) {
		        storeTo = new Vector3f();
		    }

		    // Inverts the chunk split: chunk (1, 0, -1) with block (4, 10, 15) gives (20, 10, -1).
		    // storeTo is overwritten, not added to.
		    storeTo.setX(chunkPosition.x * CHUNK_SIZE_X + blockPosition.x);
		    storeTo.setY(chunkPosition.y * CHUNK_SIZE_Y + blockPosition.y);
		    storeTo.setZ(chunkPosition.z * CHUNK_SIZE_Z + blockPosition.z);

		    return storeTo;
		}
	}

	/**
	 * 	String utils
	 * 
	 */
	public static abstract class StringUtils
	{
		/**
		 * Returns true if given string is a valid integer
		 * 
		 * @param string
		 * @return 
		 */
		public static boolean isInteger(final String string) {
		    // Accepts one optional leading minus and then digits only: "-5" and "12" match, "+5",
		    // "1.0" and "" do not. Length is not limited, so digits too many for an int still
		    // match.
		    return ((string == null) ? false : string.matches("[-]{0,1}[\\d]+"));
		}

		/**
		 * Returns true if given string is a valid double/float value
		 * 
		 * @param string
		 * @return 
		 */
		public static boolean isNumeric(final String string) {
		    // At least one digit must come before an optional dot: "3", "-3.25" and "3." match,
		    // ".5" and "1e3" do not.
		    return ((string == null) ? false : string.matches("[-]?[\\d]+[.]?[\\d]*"));
		}
		/**
		 * Returns true if given string is a hexadecimal value
		 * @param string
		 * @return 
		 */
		public static boolean isHex(final String string) {
		    // Needs a lowercase 0x prefix and at least one hex digit: "0x1F" matches, "1F" and
		    // "0X1F" do not.
		    return ((string == null) ? false : string.matches("0x[0-9A-Fa-f]+"));
		}

		/**
		 * Returns true if given string is a boolean value
		 * 
		 * @param string
		 * @return 
		 */
		public static boolean isBoolean(final String string) {
		    // matches tests the whole string, case-sensitively, so "True" fails.
		    return ((string == null) ? false : string.matches("(true)|(false)"));
		}

		/**
		 *  Removes all non-word characters from a string, including whitespaces
		 * 
		 * @param string
		 * @return 
		 */
		public static String removeAllNonWordCharacters(String string) {
		    // \W is any character other than letters, digits and underscore, so "a b-c_1!" becomes
		    // "abc_1"; a null string throws NullPointerException.
		    return string.replaceAll("\\W*", "");
		}
		
		/**
		 * Removes all whitespaces from a string
		 * 
		 * @param string
		 * @return 
		 */
		public static String removeAllWhitespaces(String string) {
		    return string.replaceAll("\\s+", "");
		}

		/**
		 * Removes all whitespaces from the beginning of a string
		 * 
		 * @param string
		 * @return 
		 */
		public static String removeAllLeadingWhitespaces(String string) {
		    return commons.util.Utils.StringUtils.removeLeadingWhitespaces(string);
		}

		/**
		 * Removes all whitespaces from the end of a string
		 * 
		 * @param string
		 * @return 
		 */
		public static String removeAllTrailingWhitespaces(String string) {
		    return commons.util.Utils.StringUtils.removeTrailingWhitespaces(string);
		}

		/**
		 * Splits a string by rows.
		 * 
		 * @param string
		 * @return 
		 */
		public static String[] getLines(String string) {
		    // Handles both \n and \r\n endings; String.split drops trailing empty strings, so
		    // trailing blank lines are not returned.
		    return string.split("\\r?\\n");
		}

		/**
		 * Returns a string's MD5 hash
		 * 
		 * @param string
		 * @return 
		 */
		public static String getMd5(String string){
			return commons.util.Utils.StringUtils.getMd5(string);
		}

		/**
		 * Generates a string in the format (x, y, z) from a vector object.
		 *
		 * @param	vector3f	the vector to be converted to string
		 * @return	the string that represents the given vector.
		 */
		public static String vector3fToString(Vector3f vector3f){
			return commons.util.Utils.StringUtils.vector3fToString(vector3f.x, vector3f.y, vector3f.z);
		}
    }
	
	/**
	 * System Utils. Get system information
	 * 
	 * 
	 */
	public static abstract class SystemUtils
	{
		/**
		 * Returns the current operating system name
		 * 
		 * @return
		 */
		public static String getOperatingSystem()
		{
			// Each getter here returns what the running JVM reports through standard system
			// properties or Runtime.
			return System.getProperty("os.name");
		}
		
		/**
		 * 
		 * @return The current available cpu cores
		 */
		public static int getProcessorCores()
		{
			return Runtime.getRuntime().availableProcessors();
		}
		
		/**
		 * 
		 * @return Return the maximum memory in MB
		 */
		public static int getMemory()
		{
			// Divides by 1,000,000, so the figure is in decimal megabytes.
			return (int) (Runtime.getRuntime().maxMemory() / 1000000);
		}

		/**
		 * Returns the processor architecture
		 * @return 
		 */
		public static String getArchitecture()
		{
			return System.getProperty("os.arch");
		}
		
		/**
		 * Returns the installed Java version
		 * 
		 * @return 
		 */
		public static String getJavaVersion()
		{
			return System.getProperty("java.version");
		}
	}
	
	/**
	 * 
	 * Helper functions for vectors
	 * 
	 */ 
	public static abstract class VectorUtils
	{
		/**
		 * This helper function computes a position in front of specified
		 * player.
		 * 
		 * @param player
		 * @param distance
		 * @return 
		 */
		public static Vector3f getXZInFrontOfPlayer(Player player, float distance) {
		    return getXZInFrontOfPlayer(player, distance, null);
		}

		/**
		 * This helper function computes a position in front of specified
		 * player.
		 * 
		 * @param player
		 * @param distance
		 * @param storeTo
		 * @return 
		 */
		public static Vector3f getXZInFrontOfPlayer(Player player, float distance, Vector3f storeTo) {

		    // A null or a supplied storeTo alike starts from the forward vector (0, 0, 1).
		    if (storeTo == null) {
		        storeTo = new Vector3f();
		    }
		    storeTo.set(0, 0, 1);

		    // After rotating by the player's rotation, zeroing Y and normalising keep only the
		    // horizontal heading, so looking up or down neither shortens nor lifts the offset;
		    // scaling and adding the position puts the point at the player's height.
		    player.getRotation().multLocal(storeTo);
		    storeTo.setY(0);
		    storeTo.normalizeLocal().multLocal(distance);
		    storeTo.addLocal(player.getPosition());

		    return storeTo;
		}

		/**
		 * This helper function computes a position in front of specified
		 * player including head rotation.
		 * 
		 * @param player
		 * @param distance
		 * @return 
		 */
		public static Vector3f getXYZInFrontOfPlayer(Player player, float distance) {
		    return getXYZInFrontOfPlayer(player, distance, null);
		}

		/**
		 * This helper function computes a position in front of specified
		 * player including head rotation.
		 * 
		 * @param player
		 * @param distance
		 * @param storeTo
		 * @return 
		 */
		public static Vector3f getXYZInFrontOfPlayer(Player player, float distance, Vector3f storeTo) {

		    if (storeTo == null) {
		        storeTo = new Vector3f();
		    }
		    storeTo.set(0, 0, 1);

		    // Unlike the XZ variant, Y is kept and nothing is renormalised, so the point follows
		    // the rotation's pitch.
		    player.getRotation().multLocal(storeTo);
		    storeTo.multLocal(distance);
		    storeTo.addLocal(player.getPosition());

		    return storeTo;
		}

		/**
		 * Computes the direction vector from 'from' to 'to'.
		 * 
		 * @param from
		 * @param to
		 * @return 
		 */
		public static Vector3f getDirection(Vector3f from, Vector3f to) {
		    return getDirection(from, to, null);
		}

		/**
		 * Computes the direction vector from 'from' to 'to'.
		 * 
		 * @param from
		 * @param to
		 * @param storeTo
		 * @return 
		 */
		public static Vector3f getDirection(Vector3f from, Vector3f to, Vector3f storeTo) {

		    if (storeTo == null) {
		        storeTo = new Vector3f();
		    }

		    // storeTo is set to to before from is subtracted, so passing the same object as
		    // storeTo and from overwrites from first and yields a zero difference.
		    return storeTo.set(to).subtractLocal(from).normalizeLocal();
		}
	}
}
