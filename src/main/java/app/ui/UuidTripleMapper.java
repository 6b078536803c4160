/*
 * Casts its input to a GattServiceLookup and returns its lookup of the three UUIDs fixed at
 * construction, passed in the order uuid1, uuid2, uuid3.
 */
package app.ui;

import java.util.UUID;

public class UuidTripleMapper implements ByteMapper{

	public final ParentHolder parent;


	public final UUID uuid1;


	public final UUID uuid2;


	public final UUID uuid3;


	public UuidTripleMapper( final ParentHolder parent,
			final UUID uuid1, final UUID uuid2, final UUID uuid3 )
	{
		this.parent = parent;
		this.uuid1 = uuid1;
		this.uuid2 = uuid2;
		this.uuid3 = uuid3;
	}


	@Override
	public Object apply( final Object value )
	{
		return ((GattServiceLookup)value).lookup( uuid1, uuid2, uuid3 );
	}
}
