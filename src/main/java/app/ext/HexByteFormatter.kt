package app.ext

/**
 * Formats an unsigned byte as a hex string. If the hex string has a single digit, a '0' is
 * added to the left to make it two digits long.
 */
internal val HexByteFormatter: (UByte) -> String = { byte ->
    byte.toString(16).padStart(2, '0')
}
