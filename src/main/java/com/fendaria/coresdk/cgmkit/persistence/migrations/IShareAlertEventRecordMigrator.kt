/*
 * Adds no members to IRecordMigrator; it only gives implementations a narrower type.
 */
package com.fendaria.coresdk.cgmkit.persistence.migrations

interface IShareAlertEventRecordMigrator : IRecordMigrator
