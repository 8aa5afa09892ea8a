/* Placeholder for the vue library that web pages load; the real file is not bundled. */
