package net.risingworld.api.database;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A wrapper interface for a database connection.
 */
public interface Database extends AutoCloseable {

    /**
     * @return The type of the database.
     */
    DatabaseType getType();

    /**
     * @return The connection to the database.
     */
    Connection getConnection();

    /**
     * Executes an sql statement.
     * @param sql SQL statement without a result.
     */
    void execute(String sql);

    /**
     * Executes an update statement e.g. ALTER.
     * @param sql SQL update statement.
     */
    void executeUpdate(String sql);

    /**
     * Executes an sql query.
     * @param sql SQL query statement.
     * @return The result set related to the query.
     * @throws SQLException If an SQL error occurs while executing the query.
     */
    ResultSet executeQuery(String sql) throws SQLException;

    /**
     * Closes the database connection.
     */
    @Override
    void close();
}
