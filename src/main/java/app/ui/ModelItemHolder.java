/*
 * Keeps the given list of ResourceLoader entries as passed, without copying it.
 */
package app.ui;

import java.util.List;

public class ModelItemHolder<Model> {

	public final List<ResourceLoader<Model, ?>> items;

	public ModelItemHolder(List<ResourceLoader<Model, ?>> items) {
		this.items = items;
	}
}
