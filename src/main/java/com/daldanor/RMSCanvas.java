/*
 * Reads and writes small string values in the record store named by rmsname. Record 1 holds the
 * sound setting ("1" or "0"), and record 2 holds a second value that DaldaNor reads back as the
 * highest level. Each method opens the store itself. Failures are printed and swallowed, so
 * readers get "" or null instead of an exception.
 */
package com.daldanor;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;
import javax.microedition.rms.RecordStoreNotOpenException;

public class RMSCanvas
{
	DaldaNor midlet;
	
	/**
	 * Passing true to openRecordStore creates the store when it doesn't exist yet.
	 */
	public static String rmsname = "Ninja";
	/**
	 * record1 is used by the sound-setting methods and rs by the record-2 methods; both are
	 * reopened on every call.
	 */
	RecordStore record1;
	RecordStore rs;
	String st;
	public RMSCanvas()
	{}
	public RMSCanvas(DaldaNor midlet)
	{
		this.midlet=midlet;
	}
	public String getSoundSetting() 
	{
		st = "";
		try 
		{
			
			record1 = RecordStore.openRecordStore(rmsname, true);
			byte[] data = new byte[record1.getRecordSize(record1.getNumRecords())];
			// In an empty store there is no record 1, so this ends in the catch and "" is
			// returned.
			data = record1.getRecord(1);
			// Bytes are decoded with the platform default encoding, matching the getBytes calls in
			// the setData methods.
			st = new String(data);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return st;
	}
	public void setData(String name,String value,int mode)
	{
		int num_record= 0;

		try
		{
			record1 = RecordStore.openRecordStore(rmsname, true);
			System.out.println("num of record =="+record1.getNumRecords());
			num_record = record1.getNumRecords();
		}
		catch (RecordStoreFullException e) 
		{
			e.printStackTrace();
		}
		catch (RecordStoreNotFoundException e) {
			e.printStackTrace();
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		byte[] informationb = value.getBytes();
		// In an empty store the value is added first and gets record ID 1. Otherwise record 1 is
		// overwritten in place.
		if(num_record==0)
		{
			try {
				int no = record1.addRecord(informationb,0,informationb.length);
				System.out.println("no =="+no);
			} catch (RecordStoreNotOpenException e) {
				e.printStackTrace();
			} catch (RecordStoreFullException e) {
				e.printStackTrace();
			} catch (RecordStoreException e) {
				e.printStackTrace();
			}
		}
		else
		{
			try {
				record1.setRecord(1,informationb,0,informationb.length);
			} catch (RecordStoreNotOpenException e) {
				e.printStackTrace();
			} catch (InvalidRecordIDException e) {
				e.printStackTrace();
			} catch (RecordStoreFullException e) {
				e.printStackTrace();
			} catch (RecordStoreException e) {
				e.printStackTrace();
			}
		}
	}
	public String getData()
	{
	byte data[] = null;
		String information =null;
		
		try
		{
			  rs = RecordStore.openRecordStore(rmsname, true);
			// This reads record 2, where setData(String) keeps its value; record 1 holds the sound
			// setting. If that record is missing, null is returned.
			data = new byte[rs.getRecordSize(rs.getNumRecords())];
			data = rs.getRecord(2);
			information = new String(data);
			System.out.println("data 3 =="+information);
		}
		catch (RecordStoreFullException e) {
			System.out.print("excep =="+e.getMessage());
			e.printStackTrace();
		}
		catch (RecordStoreNotFoundException e) {
			System.out.print("excep =="+e.getMessage());
			e.printStackTrace();
		} catch (RecordStoreException e) {
			System.out.print("excep =="+e.getMessage());
			e.printStackTrace();
		}catch (Exception e) {
			System.out.print("excep =="+e.getMessage());
		e.printStackTrace();
	} 
		
		return information;
	}
	/**
	 * Keeps this value in record 2, so the sound setting in record 1 stays as it is.
	 */
	public void setData(String value)
	{
		int num_record= 0;

		try
		{
			rs = RecordStore.openRecordStore(rmsname, true);
			System.out.println("num of record =="+rs.getNumRecords());
			num_record = rs.getNumRecords();
		}
		catch (RecordStoreFullException e) 
		{
			e.printStackTrace();
		}
		catch (RecordStoreNotFoundException e) {
			e.printStackTrace();
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		 byte[] information = value.getBytes();
		 System.out.println("information =="+information);
		// With exactly one record (the sound setting), the value is simply appended as record 2;
		// for example, [sound] becomes [sound, value].
		if(num_record<2)
		{
			try {
				// In an empty store an empty record 1 holds the sound setting's place.
				if(num_record==0)
					rs.addRecord(null,0,0);
				int no = rs.addRecord(information,0,information.length);
				System.out.println("no =="+no);
			} catch (RecordStoreNotOpenException e) {
				e.printStackTrace();
			} catch (RecordStoreFullException e) {
				e.printStackTrace();
			} catch (RecordStoreException e) {
				e.printStackTrace();
			}
		}
		else
		{
			try {
				// With two or more records, record 2 is replaced in place.
				rs.setRecord(2,information,0,information.length);
			} catch (RecordStoreNotOpenException e) {
				e.printStackTrace();
			} catch (InvalidRecordIDException e) {
				e.printStackTrace();
			} catch (RecordStoreFullException e) {
				e.printStackTrace();
			} catch (RecordStoreException e) {
				e.printStackTrace();
			}
		}
	}
}
