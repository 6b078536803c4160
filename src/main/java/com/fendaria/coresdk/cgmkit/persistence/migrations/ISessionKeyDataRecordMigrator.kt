/*
 * Declares a member-less subtype of IRecordMigrator, so implementations are typed by it.
 */
package com.fendaria.coresdk.cgmkit.persistence.migrations

interface ISessionKeyDataRecordMigrator : IRecordMigrator
