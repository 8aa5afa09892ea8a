/* Placeholder for the underscore library that web pages load; the real file is not bundled. */
