/*
 * Abstract class that declares no fields, constructors or methods of its own.
 */
package app.ui;

public abstract class BaseModel
{
}
