/*
 * Carries no fields or methods, so an instance conveys nothing beyond its type.
 */
package app.quadalia.com.quadalia.piece.bean;

public class DaijiEvent {
}
