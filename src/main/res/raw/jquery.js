/* Placeholder for the jquery library that web pages load; the real file is not bundled. */
