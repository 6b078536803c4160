package guard;

/**
 * marker annotation
 */
public @interface BadgeRenderer {
}
