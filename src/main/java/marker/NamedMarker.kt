package marker

/**
 * A unique marker value, named for reading.
 */
class NamedMarker(val name: String)
