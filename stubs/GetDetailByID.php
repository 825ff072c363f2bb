<?php
// Stand-in for the discount backend: the detail of the POSTed DiscountID, from discounts.json.
$discounts = json_decode(file_get_contents(__DIR__ . '/discounts.json'), true);
$found = array_values(array_filter($discounts, fn($d) => $d['DiscountID'] === ($_POST['DiscountID'] ?? '')));
echo json_encode($found ? ['result' => 1, 'Message' => $found[0]] : ['result' => 0]);
