package net.risingworld.api.objects;

/**
 * The types of available map markers.
 */
enum MapMarker {
  
  /** The "Marker1" map marker. */
  Marker1,
  
  /** The "Marker2" map marker. */
  Marker2,
  
  /** The "Marker3" map marker. */
  Marker3,
  
  /** The "Marker4" map marker. */
  Marker4,
  
  /** The "Marker5" map marker. */
  Marker5,
  
  /** The "Marker6" map marker. */
  Marker6,
  
  /** The "Marker7" map marker. */
  Marker7,
  
  /** The "Marker8" map marker. */
  Marker8,
  
  /** The "Marker9" map marker. */
  Marker9,
  
  /** The "Marker10" map marker. */
  Marker10,
  
  /** The "Marker11" map marker. */
  Marker11,
  
  /** The "Marker12" map marker. */
  Marker12,
  
  /** The "Marker13" map marker. */
  Marker13,
  
  /** The "Anchor" map marker. */
  Anchor,
  
  /** The "Ban" map marker. */
  Ban,
  
  /** The "Bank" map marker. */
  Bank,
  
  /** The "Bed" map marker. */
  Bed,
  
  /** The "Binocular" map marker. */
  Binocular,
  
  /** The "Bolt" map marker. */
  Bolt,
  
  /** The "Bookmark" map marker. */
  Bookmark,
  
  /** The "Car" map marker. */
  Car,
  
  /** The "Check" map marker. */
  Check,
  
  /** The "Coffee" map marker. */
  Coffee,
  
  /** The "Cube" map marker. */
  Cube,
  
  /** The "Cubes" map marker. */
  Cubes,
  
  /** The "Cutlery" map marker. */
  Cutlery,
  
  /** The "Diamond" map marker. */
  Diamond,
  
  /** The "Exclamation" map marker. */
  Exclamation,
  
  /** The "Fire" map marker. */
  Fire,
  
  /** The "Flag" map marker. */
  Flag,
  
  /** The "Gamepad" map marker. */
  Gamepad,
  
  /** The "Gear" map marker. */
  Gear,
  
  /** The "Gears" map marker. */
  Gears,
  
  /** The "Hashtag" map marker. */
  Hashtag,
  
  /** The "Hatched" map marker. */
  Hatched,
  
  /** The "Home" map marker. */
  Home,
  
  /** The "Industry" map marker. */
  Industry,
  
  /** The "Info" map marker. */
  Info1,
  
  /** The "Info" map marker. */
  Info2,
  
  /** The "Location" map marker. */
  Location,
  
  /** The "Lock" map marker. */
  Lock,
  
  /** The "Man" map marker. */
  Man,
  
  /** The "Medkit" map marker. */
  Medkit,
  
  /** The "Mining" map marker. */
  Mining,
  
  /** The "Plane" map marker. */
  Plane,
  
  /** The "Plug" map marker. */
  Plug,
  
  /** The "Question" map marker. */
  Question,
  
  /** The "Refresh" map marker. */
  Refresh,
  
  /** The "Shield" map marker. */
  Shield,
  
  /** The "Shopping" map marker. */
  Shopping,
  
  /** The "Signin" map marker. */
  Signin,
  
  /** The "Snow" map marker. */
  Snow,
  
  /** The "Star" map marker. */
  Star,
  
  /** The "Tags" map marker. */
  Tags,
  
  /** The "Thumbsdown" map marker. */
  Thumbsdown,
  
  /** The "Thumbsup" map marker. */
  Thumbsup,
  
  /** The "Train" map marker. */
  Train,
  
  /** The "Tree" map marker. */
  Tree,
  
  /** The "Warning" map marker. */
  Warning,
  
  /** The "Water" map marker. */
  Water;
  
  /**
   * Cached because values() returns a new array on each call. Nothing may write into this shared
   * array.
   */
  private static MapMarker[] values;
  
  /**
   * Maps a stored ordinal back to its marker, so constants must keep their declaration order:
   * get(0) is Marker1 and get(13) is Anchor. Inserting or reordering constants changes what
   * existing ordinals mean. An ordinal below zero or at or past the constant count throws
   * ArrayIndexOutOfBoundsException.
   */
  public static MapMarker get(int ordinal) {

    // Filled on first use without locking. Concurrent first calls each store an array with
    // identical contents, so either one gives the same lookup.
    if(values == null)
      values = values();
    
    return values[ordinal];
  }
}
