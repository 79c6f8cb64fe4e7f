/*
 * Enumerates the two database kinds a Database reports through getType.
 */
package net.risingworld.api.database;

/**
 * The type of the database.
 */
public enum DatabaseType {
    SQLite, MySQL
}
