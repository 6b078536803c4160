package app.ui;

/**
 * Contract for an item that is bound at a top-left position, laid out by a rectangle plus offsets,
 * and reached through a keyed dispatch.
 */
public interface ItemBinder<T extends ValueChain<?>>{

	  void layoutItem(int left, int top, int right, int bottom, int offsetX, int offsetY);
	  
	  public T getItem();
	  
	  void bindItem(int left, int top, T item);
	  
	  public Object dispatch(int key,Object...params);
	}
